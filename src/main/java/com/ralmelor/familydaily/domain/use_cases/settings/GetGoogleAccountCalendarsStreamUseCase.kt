/*
 * Exposes a flow of all calendar settings stored under one account name, passing the repository
 * stream through untouched so collectors see every list it emits.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.CalendarSettingsRepository
import com.ralmelor.familydaily.model.GoogleCalendarSettings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetGoogleAccountCalendarsStreamUseCase @Inject constructor(
    private val calendarSettingsRepository: CalendarSettingsRepository
) {
    operator fun invoke(accountName: String): Flow<List<GoogleCalendarSettings>> {
        return calendarSettingsRepository.getGoogleAccountCalendarsStream(accountName)
    }
}
