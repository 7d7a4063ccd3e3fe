/*
 * The full member details for display: identity, avatar fields, contact email, main-profile flag
 * and QR string.
 */
package com.ralmelor.familydaily.presentation.models

import com.bumptech.glide.load.model.GlideUrl

data class MemberUi(
    val id: String,
    var photo: GlideUrl? = null,
    val color: String,
    val initials: String,
    val name: String,
    val email: String,
    val isMainProfile: Boolean,
    val qr: String
)
