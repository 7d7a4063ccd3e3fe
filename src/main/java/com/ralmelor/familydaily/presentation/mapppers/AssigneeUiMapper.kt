/*
 * Converts a stored profile into the assignee model shown in the UI, building its photo URL from
 * the session and deriving short initials from the name.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.profilePhotoUrl
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.ui.model.AssigneeUi
import javax.inject.Inject

class AssigneeUiMapper @Inject constructor(
    private val sessionManager: SessionManager
) :
    Mapper<ProfileEntity, AssigneeUi> {

    override fun transform(profileEntity: ProfileEntity): AssigneeUi {
        val initials = getInitials(profileEntity.name)
        // The URL is built from both the profile id and its photo id, so a profile's photo link
        // changes when its photo id changes.
        val url = sessionManager.profilePhotoUrl {
            profileId = profileEntity.id
            photoId = profileEntity.photo
        }
        return AssigneeUi(
            id = profileEntity.id,
            photo = url,
            color = profileEntity.color ?: "",
            initials = initials,
            name = profileEntity.name,
            isMainProfile = profileEntity.mainProfile
        )
    }

    /**
     * Returns the first two characters, not initials of separate words: "Maria" gives "Ma", while
     * "A" and "" come back unchanged.
     */
    private fun getInitials(name: String): String {
        return if (name.length > 1) {
            name.substring(0, 2)
        } else {
            name
        }
    }
}
