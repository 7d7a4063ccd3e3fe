/*
 * A short member summary: id, optional Glide photo, color and initials.
 */
package com.ralmelor.familydaily.presentation.models

import com.bumptech.glide.load.model.GlideUrl

data class MemberMiniUi(
    val id: String,
    var photo: GlideUrl? = null,
    val color: String,
    val initials: String,
)
