/*
 * Exposes the profile id stream from the calendar settings data store as is, with no filtering or
 * mapping.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCalendarProfilesIdsStreamUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {
    operator fun invoke(): Flow<List<String>> = calendarSettingsDataStore.calendarProfilesIds
}
