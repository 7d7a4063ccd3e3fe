/*
 * Converts each Profile to a ProfileUi in the same order. The avatar comes from toAvatarUi, and a
 * null email becomes an empty string.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.model.toAvatarUi
import com.ralmelor.familydaily.ui.model.ProfileUi

class ProfileUiMapper {

    fun map(list: List<Profile>): List<ProfileUi> = list.map {
        ProfileUi(
                id = it.id,
                avatarUi = it.toAvatarUi(),
                name = it.name,
                email = it.email ?: ""
        )
    }
}
