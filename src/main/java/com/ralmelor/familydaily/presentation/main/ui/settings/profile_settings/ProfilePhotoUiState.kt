/*
 * Models a profile photo as none, a local image Uri, or a network GlideUrl; only the network case
 * requires color and initials.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

sealed class ProfilePhotoUiState {

    object None : ProfilePhotoUiState()

    data class Local(
        val uri: Uri,
        val color: String? = null,
        val initials: String? = null
    ) : ProfilePhotoUiState()

    /**
     * Here the url may be null while color and initials stay required.
     */
    data class Network(
        val url: GlideUrl? = null,
        val color: String,
        val initials: String
    ) : ProfilePhotoUiState()
}
