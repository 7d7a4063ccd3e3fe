/*
 * Immutable data shown on the profile edit form, with a photo URL that Glide can load.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.edit

import com.bumptech.glide.load.model.GlideUrl

data class EditProfileUi(
    val photo: GlideUrl?,
    val color: String?,
    val name: String,
    val initials: String,
    val email: String?,
    val autoAcceptEvents: Boolean
)
