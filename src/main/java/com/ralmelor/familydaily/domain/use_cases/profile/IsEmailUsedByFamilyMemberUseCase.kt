/*
 * Checks whether any profile other than the given one already uses the given email, by reading
 * every profile from the repository.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject

class IsEmailUsedByFamilyMemberUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(profileId: String?, email: String?): Boolean {
        // A null email matches only profiles whose email is null.
        return profileRepository.getProfiles()
            .filter { it.id != profileId }
            .map { it.email }
            .contains(email)
    }
}
