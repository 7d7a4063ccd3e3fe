/*
 * Loads one profile entity by id, passing a nullable id straight to the repository and returning
 * null when it yields nothing.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(profileId: String?): ProfileEntity? = profileRepository.getProfileEntity(profileId)
}
