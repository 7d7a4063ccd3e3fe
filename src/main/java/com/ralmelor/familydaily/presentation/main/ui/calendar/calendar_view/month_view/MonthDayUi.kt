/*
 * One grid cell: a day's timestamp and the calendar items placed on it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi

data class MonthDayUi(
    val date: Long,
    val items: List<CalendarItemUi>
)
