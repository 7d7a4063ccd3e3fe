/*
 * Turns a stored profile into the avatar model shown in the UI. The photo URL is built with the
 * session manager, and the initials come from the profile itself.
 */
package com.ralmelor.familydaily.presentation.mapppers.profile

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.entities.getInitials
import com.ralmelor.familydaily.data.local.db.entities.photoUrl
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.ui.model.AvatarUi
import javax.inject.Inject

class ProfileEntityToAvatarUiMapper @Inject constructor(private val sessionManager: SessionManager) :
    Mapper<ProfileEntity, AvatarUi> {
    override fun transform(data: ProfileEntity): AvatarUi {
        return AvatarUi(
            data.id,
            data.photoUrl(sessionManager),
            initials = data.getInitials(),
            color = data.color!!
        )
    }
}
