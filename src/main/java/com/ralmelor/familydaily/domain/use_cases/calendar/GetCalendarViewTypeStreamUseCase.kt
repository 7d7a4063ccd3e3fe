/*
 * Passes through the calendar view type stream from calendar settings without change, so callers
 * observe that data store's flow directly.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.enums.CalendarViewType
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCalendarViewTypeStreamUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {
    operator fun invoke(): Flow<CalendarViewType> = calendarSettingsDataStore.calendarViewType
}
