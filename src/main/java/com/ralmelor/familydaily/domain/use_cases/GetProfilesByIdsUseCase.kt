/*
 * Filters all profiles down to those whose id is in the given list. Order follows the repository,
 * not the list; a duplicate id matches only once, and unknown ids add nothing.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.model.Profile
import javax.inject.Inject

class GetProfilesByIdsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(ids: List<String>): List<Profile> =
        profileRepository.getProfiles().filter { it.id in ids }
}
