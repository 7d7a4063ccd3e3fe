/*
 * Groups one day's entries into all-day events and other items, both empty by default.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi

data class DayEventsUi(
    val allDay: List<CalendarEventUi> = listOf(),
    val other: List<CalendarItemUi> = listOf()
)
