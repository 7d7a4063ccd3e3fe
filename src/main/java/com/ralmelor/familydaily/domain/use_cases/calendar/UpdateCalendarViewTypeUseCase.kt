package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.enums.CalendarViewType
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * A use case which provides view type update
 *
 * @param calendarSettingsDataStore A data storage which contains current view type state
 */
class UpdateCalendarViewTypeUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {

    /**
     * A function which provides calendar view type update
     */
    suspend operator fun invoke() {
        // An empty flow falls back to THREE_DAYS, so the first press moves to the type after it.
        val viewType = calendarSettingsDataStore.calendarViewType.firstOrNull() ?: CalendarViewType.THREE_DAYS
        // Each call advances one step through CalendarViewType.next, cycling the stored type.
        val newViewType = CalendarViewType.next(viewType)
        calendarSettingsDataStore.updateCalendarViewType(newViewType)
    }

}
