/*
 * Pairs a day in epoch milliseconds, defaulting to now, with its items.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

data class CalendarDayUi(
    val day: Long = System.currentTimeMillis(),
    var events: List<CalendarItemUi>
)
