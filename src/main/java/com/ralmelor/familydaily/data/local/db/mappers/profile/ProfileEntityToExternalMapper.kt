/*
 * Turns a stored profile into the app's profile model. It requires a name and a colour, derives
 * short initials from the name, and builds the photo URL through a helper that takes the session
 * manager plus the profile and photo ids.
 */
package com.ralmelor.familydaily.data.local.db.mappers.profile

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.profilePhotoUrl
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Profile
import javax.inject.Inject

class ProfileEntityToExternalMapper @Inject constructor(
    private val sessionManager: SessionManager
) : Mapper<ProfileEntity, Profile> {
    override fun transform(data: ProfileEntity): Profile {
        // requireNotNull throws IllegalArgumentException when the name or colour is null, so a
        // profile missing either one cannot be mapped.
        val name = requireNotNull(data.name)
        val color = requireNotNull(data.color)
        val initials = getInitials(name)

        val photoUrl = profilePhotoUrl(sessionManager) {
            profileId = data.id
            photoId = data.photo
        }

        return Profile(
            id = data.id,
            photo = photoUrl,
            color = color,
            initials = initials,
            name = name,
            email = data.email,
            isMainProfile = data.mainProfile,
            autoAcceptEvents = data.autoAcceptEvents
        )
    }

    // First two characters of the name, or the whole name when shorter
    private fun getInitials(initials: String): String {
        // For example, "Ana" gives "An" and "A" gives "A". An empty name gives an empty string,
        // because take(1) does not throw on short input.
        return if (initials.length > 1) {
            initials.substring(0, 2)
        } else {
            initials.take(1)
        }
    }
}
