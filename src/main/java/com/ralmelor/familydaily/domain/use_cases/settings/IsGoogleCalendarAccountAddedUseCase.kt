/*
 * Reports whether the active profile's calendar settings list a Google account whose name exactly
 * equals the given email.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.domain.use_cases.GetActiveProfileUseCase
import javax.inject.Inject

class IsGoogleCalendarAccountAddedUseCase @Inject constructor(
    private val getActiveProfileUseCase: GetActiveProfileUseCase
) {
    suspend operator fun invoke(email: String) =
        getActiveProfileUseCase()?.calendarSettings?.listGoogleAccount?.any {
            it.accountName == email
        }.orFalse()
}
