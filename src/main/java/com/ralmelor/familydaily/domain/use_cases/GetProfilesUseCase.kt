/*
 * Returns every profile as given by the profile repository, with no filtering or mapping.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.model.Profile
import javax.inject.Inject

class GetProfilesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(): List<Profile> = profileRepository.getProfiles()
}
