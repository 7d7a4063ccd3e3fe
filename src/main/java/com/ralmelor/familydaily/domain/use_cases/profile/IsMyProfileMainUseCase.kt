/*
 * Reports whether the active profile is the main profile by looking up the stored active id and
 * then that profile.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import javax.inject.Inject

class IsMyProfileMainUseCase @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val userPreferences: UserPreferences
) {

    suspend operator fun invoke(): Boolean {
        val activeProfileId = userPreferences.activeProfileId ?: return false
        // Yields false when no profile is found for the active id.
        return getProfileUseCase(activeProfileId)?.isMainProfile ?: false
    }
}
