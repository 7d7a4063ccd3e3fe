/*
 * Fetches the Google calendars with one suspending repository call and returns that list as is,
 * unlike the settings use cases here, which return flows.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.GoogleCalendarsRepository
import com.ralmelor.familydaily.model.GoogleCalendar

import javax.inject.Inject

class GetGoogleCalendarsUseCase @Inject constructor(
    private val googleCalendarsRepository: GoogleCalendarsRepository
) {
    suspend operator fun invoke(): List<GoogleCalendar> {
        return googleCalendarsRepository.getGoogleCalendars()
    }
}
