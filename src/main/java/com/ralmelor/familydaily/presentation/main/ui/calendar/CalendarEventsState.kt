/*
 * Events content state: either empty, or a list of per-day events.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

sealed interface CalendarEventsState {
    object Empty : CalendarEventsState
    data class Calendar(val days: List<DayEventsUi> = emptyList()) : CalendarEventsState
}
