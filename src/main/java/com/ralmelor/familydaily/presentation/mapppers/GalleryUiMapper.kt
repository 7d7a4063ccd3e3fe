/*
 * Turns a gallery image Uri into the model the gallery shows. Uris whose string is an http or
 * https URL become NetworkImageGalleryUi, and all others become LocalImageGalleryUi.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.net.Uri
import android.webkit.URLUtil
import com.ralmelor.familydaily.image.GlideUriWrapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.presentation.gallery.GalleryUi
import com.ralmelor.familydaily.presentation.gallery.LocalImageGalleryUi
import com.ralmelor.familydaily.presentation.gallery.NetworkImageGalleryUi
import javax.inject.Inject

class GalleryUiMapper @Inject constructor(
    private val glideUriWrapper: GlideUriWrapper
) : Mapper<Uri, GalleryUi> {
    override fun transform(uri: Uri): GalleryUi = if (URLUtil.isNetworkUrl(uri.toString()))
        /**
         * Only network URLs pass through glideUriWrapper. Local Uris go to LocalImageGalleryUi
         * unchanged.
         */
        NetworkImageGalleryUi(glideUriWrapper.wrap(uri))
    else
        LocalImageGalleryUi(uri)
}
