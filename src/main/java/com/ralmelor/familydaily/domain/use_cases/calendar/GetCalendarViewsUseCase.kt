/*
 * Hands out the calendar view UI models straight from the calendar views data source, with no
 * filtering or mapping added.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.storage.CalendarViewsDataSource
import com.ralmelor.familydaily.ui.model.calendar.CalendarViewUi
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCalendarViewsUseCase @Inject constructor(
    private val calendarViewsDataSource: CalendarViewsDataSource
) {
    operator fun invoke(): Flow<List<CalendarViewUi>> = calendarViewsDataSource.getCalendarViews()
}
