/*
 * Loads one profile by id from ProfileRepository, passing the nullable id straight through and
 * returning its nullable result unchanged.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.model.Profile
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(profileId: String?): Profile? = profileRepository.getProfile(profileId)
}
