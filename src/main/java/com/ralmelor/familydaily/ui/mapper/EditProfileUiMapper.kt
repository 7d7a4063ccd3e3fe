package com.ralmelor.familydaily.ui.mapper

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.profilePhotoUrl
import com.ralmelor.familydaily.ui.auth.profile.main.edit.EditProfileUi
import javax.inject.Inject

class EditProfileUiMapper @Inject constructor(
    private val sessionManager: SessionManager
) {

    /**
     * Builds the edit screen state from a stored profile, with a photo URL derived from the
     * session and the profile's photo id.
     */
    fun map(profileEntity: ProfileEntity): EditProfileUi {
        val photoUrl = profilePhotoUrl(sessionManager) {
            profileId = profileEntity.id
            photoId = profileEntity.photo
        }
        // Takes the first two characters as initials, or one when the name is a single character,
        // so "Anna" gives "An"; an empty name gives none.
        val initials = if (profileEntity.name.length > 1) profileEntity.name.subSequence(0, 2)
        else profileEntity.name
        return EditProfileUi(
            photoUrl,
            profileEntity.color,
            profileEntity.name,
            initials.toString(),
            profileEntity.email,
            profileEntity.autoAcceptEvents
        )
    }
}
