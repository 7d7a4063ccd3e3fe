package com.ralmelor.familydaily.image

import com.bumptech.glide.load.model.GlideUrl
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.authorizedGlideUrl

/**
 * Builds the URL of a list's document image, the path DocumentService downloads it from.
 */
class ListDocumentImageGlideUrlBuilder(private val sessionManager: SessionManager) {
    var listId: String? = null
    var documentId: String? = null

    fun build(): GlideUrl = sessionManager.authorizedGlideUrl(
        "api/accounts/me/lists/${requireNotNull(listId)}/documents/${requireNotNull(documentId)}"
    )
}

fun SessionManager.listDocumentImageGlideUrl(block: ListDocumentImageGlideUrlBuilder.() -> Unit): GlideUrl =
    ListDocumentImageGlideUrlBuilder(this).apply(block).build()
