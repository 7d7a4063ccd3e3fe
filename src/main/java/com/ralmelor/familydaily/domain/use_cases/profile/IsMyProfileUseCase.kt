/*
 * Tells whether the given id equals the active profile id held in preferences, which is false when
 * none is stored.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import javax.inject.Inject

class IsMyProfileUseCase @Inject constructor(
    private val userPreferences: UserPreferences
) {

    operator fun invoke(profileId: String): Boolean {
        return userPreferences.activeProfileId == profileId
    }
}
