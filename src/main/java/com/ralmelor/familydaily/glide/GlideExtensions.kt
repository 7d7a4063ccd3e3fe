/*
 * Builds Glide requests for images on the app's server and loads them into ImageViews.
 * authorizedGlideUrl joins the base URL and a path into a GlideUrl that carries the session value
 * under the shared header. ProfilePhotoUrlBuilder and the two profilePhotoUrl functions use it to
 * address a profile photo. The load extensions report success or failure to callbacks through one
 * shared listener.
 */
package com.ralmelor.familydaily.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.di.NetworkModule

internal const val HEADER_FAMILY_ORGANIZER_KEY = "X-HEADER-FAMILYORGANIZER"

/**
 * A Glide model for a file on the app's own server: the base URL plus [path], sent with the
 * session's auth header like every other API call.
 */
internal fun SessionManager.authorizedGlideUrl(path: String): GlideUrl =
    GlideUrl(
        NetworkModule().providesBaseUrl().trimEnd('/') + "/" + path.trimStart('/'),
        LazyHeaders.Builder()
            .addHeader(HEADER_FAMILY_ORGANIZER_KEY, getBase64())
            .build()
    )

/**
 * Both methods return false, so Glide still sets the image, or its error drawable, on the target
 * after the callback has run.
 */
private fun listener(onSuccess: () -> Unit, onError: () -> Unit) = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onError()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess()
        return false
    }
}

/**
 * Loads a URL string, Uri or GlideUrl; a null model loads nothing and counts as a failure.
 */
fun ImageView.loadImage(model: Any?, onLoadFailed: () -> Unit = {}) {
    Glide.with(this)
        .load(model)
        .listener(listener({}, onLoadFailed))
        .into(this)
}

fun ImageView.loadSmallAvatar(url: GlideUrl, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
    Glide.with(this)
        .load(url)
        .circleCrop()
        .listener(listener(onSuccess, onError))
        .into(this)
}

class ProfilePhotoUrlBuilder(private val sessionManager: SessionManager) {
    var profileId: String? = null
    var photoId: String? = null

    /**
     * Null when the profile has no photo.
     */
    fun build(): GlideUrl? {
        // A block that leaves either id null, for example one that sets only profileId, yields
        // null and no request.
        val profileId = profileId ?: return null
        val photoId = photoId ?: return null
        // The trims in authorizedGlideUrl leave exactly one slash where the base URL and this path
        // meet, whatever slashes either side ends or starts with.
        return sessionManager.authorizedGlideUrl("api/accounts/me/profiles/$profileId/photo/$photoId")
    }
}

fun SessionManager.profilePhotoUrl(block: ProfilePhotoUrlBuilder.() -> Unit): GlideUrl? =
    ProfilePhotoUrlBuilder(this).apply(block).build()

/**
 * The extension above compiles to a static method that takes the same SessionManager and block, so
 * this overload needs its own JVM name to avoid a clash.
 */
@JvmName("profilePhotoUrlOf")
fun profilePhotoUrl(sessionManager: SessionManager, block: ProfilePhotoUrlBuilder.() -> Unit): GlideUrl? =
    sessionManager.profilePhotoUrl(block)
