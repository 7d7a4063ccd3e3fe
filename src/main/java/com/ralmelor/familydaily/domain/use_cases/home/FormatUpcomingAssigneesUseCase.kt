/*
 * Turns profile entities into avatar UI models by handing the whole list to
 * ProfileEntityToAvatarUiMapper, with no filtering or ordering of its own.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.presentation.mapppers.profile.ProfileEntityToAvatarUiMapper
import com.ralmelor.familydaily.ui.model.AvatarUi

import javax.inject.Inject

class FormatUpcomingAssigneesUseCase @Inject constructor(
    private val profileEntityToAvatarUiMapper: ProfileEntityToAvatarUiMapper
) {
    operator fun invoke(profiles: List<ProfileEntity>): List<AvatarUi> {
        return profileEntityToAvatarUiMapper.transform(profiles)
    }

}
