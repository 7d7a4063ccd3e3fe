/*
 * Turns the stream of stored profiles into the tab models of a profile tab row, one tab per
 * profile.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.ui.model.ProfileTabUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProfilesTabUiSteamUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * index is the profile's position in each emitted list, so tabs follow the repository's order
     * and are renumbered when a profile is added or removed.
     */
    operator fun invoke(): Flow<List<ProfileTabUi>> = profileRepository.getProfilesStream().map { profiles ->
        profiles.mapIndexed { index, profile -> ProfileTabUi(profile.id, profile.name, index) }
    }
}
