package com.ralmelor.familydaily.image

import com.bumptech.glide.load.model.GlideUrl
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.authorizedGlideUrl
import javax.inject.Inject

/**
 * Builds the URL of a meal item's document image; set the three ids, then call build.
 */
class MealItemDocumentImageGlideUrlBuilder @Inject constructor(private val sessionManager: SessionManager) {
    var mealId: String? = null
    var mealItemId: String? = null
    var documentId: String? = null

    fun build(): GlideUrl = sessionManager.authorizedGlideUrl(
        "api/accounts/me/meals/${requireNotNull(mealId)}/items/${requireNotNull(mealItemId)}" +
            "/documents/${requireNotNull(documentId)}"
    )
}
