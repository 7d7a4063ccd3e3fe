/*
 * Exposes the calendar date held in the calendar settings store as a Flow of Long.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCalendarDateStreamUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {
    /**
     * Nothing is transformed; collectors see exactly what the store emits.
     */
    operator fun invoke(): Flow<Long> = calendarSettingsDataStore.calendarDate
}
