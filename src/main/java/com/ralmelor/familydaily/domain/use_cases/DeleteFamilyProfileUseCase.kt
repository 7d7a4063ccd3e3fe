/*
 * Deletes the profile with the given id through the profile repository and passes its result
 * straight back.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject

class DeleteFamilyProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(profileId: String): Result<Unit> = profileRepository.deleteProfile(profileId)
}
