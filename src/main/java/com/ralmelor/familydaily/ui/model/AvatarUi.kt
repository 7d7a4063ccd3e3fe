/*
 * Holds avatar display data: an optional Glide photo or local URI, a color and initials.
 */
package com.ralmelor.familydaily.ui.model

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

data class AvatarUi(
    var id: String,
    var photo: GlideUrl? = null,
    val uri: Uri? = null,
    val color: String,
    val initials: String
)
