/*
 * Gallery item that carries a Glide URL for loading an image from the network.
 */
package com.ralmelor.familydaily.presentation.gallery

import com.bumptech.glide.load.model.GlideUrl

data class NetworkImageGalleryUi(
    val glideUrl: GlideUrl,
) : GalleryUi
