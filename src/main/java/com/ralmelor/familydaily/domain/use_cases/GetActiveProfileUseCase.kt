/*
 * Loads the profile whose id is stored as the active one in user preferences, or null when the
 * repository returns none for it.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject

class GetActiveProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userPreferences: UserPreferences
) {

    suspend operator fun invoke(): ProfileEntity? = profileRepository.getProfileEntity(userPreferences.activeProfileId)
}
