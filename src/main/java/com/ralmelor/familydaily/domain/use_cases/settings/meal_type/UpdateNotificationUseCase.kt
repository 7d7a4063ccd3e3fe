/*
 * Fires the notification toggle for the active profile in the external scope, so the caller
 * neither waits for it nor gets its outcome.
 */
package com.ralmelor.familydaily.domain.use_cases.settings.meal_type

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles one notification id of the active profile; when the server can't be reached the change
 * is kept on the device, as for the summary email.
 */
class UpdateNotificationUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    @ExternalScope private val externalScope: CoroutineScope
) {

    operator fun invoke(notification: Int) {
        externalScope.launch {
            // Whatever result makes of the call's outcome stays inside this coroutine, since
            // invoke returns nothing.
            result { profileRepository.updateNotification(notification) }
        }
    }
}
