/*
 * Decides whether an event may be shown, based on the Google accounts linked to the active
 * profile.
 */
package com.ralmelor.familydaily.domain.use_cases.google_calendar

import com.ralmelor.familydaily.domain.use_cases.GetActiveProfileUseCase
import com.ralmelor.familydaily.model.Event
import javax.inject.Inject

class IsGoogleCalendarAuthorizedUseCase @Inject constructor(
    private val getActiveProfileUseCase: GetActiveProfileUseCase
) {

    /**
     * An event imported from a Google account shows only while that account stays added to the
     * active profile; the app's own events always show.
     */
    suspend operator fun invoke(event: Event): Boolean {
        // A null isExternal counts the same as false, so the event is always shown.
        if (event.isExternal != true) return true
        // A missing active profile, missing calendar settings or missing account list all give
        // false. The match compares account names with externalAccountId exactly.
        return getActiveProfileUseCase()?.calendarSettings?.listGoogleAccount
            ?.any { it.accountName == event.externalAccountId } ?: false
    }
}
