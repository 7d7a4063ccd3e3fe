/*
 * Exposes, as a flow, the stored settings for one calendar chosen by account name and identifier.
 * The flow's elements are nullable, so collectors must handle a null setting.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.CalendarSettingsRepository
import com.ralmelor.familydaily.model.GoogleCalendarSettings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetGoogleAccountCalendarStreamUseCase @Inject constructor(
    private val calendarSettingsRepository: CalendarSettingsRepository
) {
    operator fun invoke(accountName: String, identifier: String): Flow<GoogleCalendarSettings?> {
        return calendarSettingsRepository.getGoogleAccountCalendarStream(
            accountName,
            identifier
        )
    }
}
