/*
 * Exposes the repository's flow of Google calendar accounts directly. Collectors receive every
 * account list the calendar settings repository emits, with no mapping applied here.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.CalendarSettingsRepository
import com.ralmelor.familydaily.model.GoogleCalendarAccount

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetGoogleAccountsStreamUseCase @Inject constructor(
    private val googleCalendarSettingsRepository: CalendarSettingsRepository
) {
    operator fun invoke(): Flow<List<GoogleCalendarAccount>> {
        return googleCalendarSettingsRepository.getGoogleAccountsStream()
    }
}
