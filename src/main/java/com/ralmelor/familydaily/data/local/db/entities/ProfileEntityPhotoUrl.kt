/*
 * Builds a profile's photo URL from its id and photo id within the given session.
 */
package com.ralmelor.familydaily.data.local.db.entities

import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.profilePhotoUrl

/**
 * URL of the profile's photo for the current session.
 */
fun ProfileEntity.photoUrl(sessionManager: SessionManager) = profilePhotoUrl(sessionManager) {
    profileId = id
    photoId = photo
}
