package com.ralmelor.familydaily.image

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.HEADER_FAMILY_ORGANIZER_KEY
import javax.inject.Inject

/**
 * Wraps an absolute network image Uri as a GlideUrl for that same address, carrying the session's
 * auth header.
 */
class GlideUriWrapper @Inject constructor(private val sessionManager: SessionManager) {
    fun wrap(uri: Uri): GlideUrl = GlideUrl(
        uri.toString(),
        LazyHeaders.Builder().addHeader(HEADER_FAMILY_ORGANIZER_KEY, sessionManager.getBase64()).build()
    )
}
