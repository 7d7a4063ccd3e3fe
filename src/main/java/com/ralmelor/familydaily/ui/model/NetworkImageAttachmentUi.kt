/*
 * Image attachment loaded through a GlideUrl instead of a local Uri.
 */
package com.ralmelor.familydaily.ui.model

import com.bumptech.glide.load.model.GlideUrl

data class NetworkImageAttachmentUi(
    override val id: String,
    val glideUrl: GlideUrl
): ImageAttachmentUi(id)
