package com.ralmelor.familydaily.image

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.authorizedGlideUrl
import javax.inject.Inject

/**
 * Wraps a network image Uri as a GlideUrl carrying the session's auth header.
 */
class GlideUriWrapper @Inject constructor(private val sessionManager: SessionManager) {
    fun wrap(uri: Uri): GlideUrl = sessionManager.authorizedGlideUrl(uri.toString())
}
