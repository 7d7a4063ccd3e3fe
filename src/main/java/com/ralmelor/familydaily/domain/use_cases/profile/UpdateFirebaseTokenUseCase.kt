/*
 * Refreshes the FCM token through the profile repository in a coroutine on the injected external
 * scope, so invoke returns before the update finishes.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.di.ExternalScope

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.domain.use_cases.IsAuthorizedUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateFirebaseTokenUseCase @Inject constructor(
    private val isAuthorizedUseCase: IsAuthorizedUseCase,
    private val profileRepository: ProfileRepository,
    @ExternalScope private val externalScope: CoroutineScope
) {

    operator fun invoke() {
        externalScope.launch {
            // Unauthorized users skip the update entirely.
            if (!isAuthorizedUseCase()) return@launch
                // Failures are only logged to Crashlytics, with an empty message when the
                // exception has none, and nothing is retried or rethrown.
                result { profileRepository.updateFcmToken() }
                    .onFailure { Firebase.crashlytics.log(it.message ?: "") }
        }
    }
}
