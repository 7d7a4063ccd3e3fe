package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import javax.inject.Inject

/**
 * A use case which provides a functionality for updating the currently visible date on a calendar
 *
 * @param calendarSettingsDataStore A data storage which contains current state of date on a calendar
 */
class UpdateCalendarDateUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {

    /**
     * A function which provides date update
     *
     * @param date new date
     */
    operator fun invoke(date: Long) {
        // No range check is made here; the value is written as given.
        calendarSettingsDataStore.updateCalendarDate(date)
    }

}
