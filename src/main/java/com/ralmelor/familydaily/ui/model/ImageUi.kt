/*
 * Models where an image comes from: nothing, a Glide URL, a plain web URL, or a local URI.
 */
package com.ralmelor.familydaily.ui.model

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

sealed class ImageUi {
    object None : ImageUi()
    data class GlideImage(val glideUrl: GlideUrl) : ImageUi()
    data class WebImage(val url: String) : ImageUi()
    data class LocalImage(val uri: Uri) : ImageUi()
}
