package com.ralmelor.familydaily.presentation.gallery

import android.net.Uri

/**
 * An image on the device, loaded straight from its uri.
 */
data class LocalImageGalleryUi(
    val uri: Uri,
) : GalleryUi
