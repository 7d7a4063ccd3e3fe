/*
 * Saves the summary email setting through the repository in a coroutine on the external scope, so
 * invoke returns before the update finishes.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateSummaryEmailUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    @ExternalScope private val externalScope: CoroutineScope
) {

    operator fun invoke(summaryEmail: Int?) {
        externalScope.launch {
            // On failure the same value is sent again with true as the second argument, and a
            // failure of that second call is not handled here.
            result { profileRepository.updateSummaryEmail(summaryEmail) }
                .onFailure { profileRepository.updateSummaryEmail(summaryEmail, true) }
        }
    }
}
