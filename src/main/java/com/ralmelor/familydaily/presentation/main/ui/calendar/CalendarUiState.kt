package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ui.model.AssigneeUi

/**
 * The calendar view's top-level UI state: the shown profiles, the selected view type and the
 * events state.
 */
data class CalendarUiState(
    val profiles: List<AssigneeUi> = listOf(),
    val calendarViewType: CalendarViewType = CalendarViewType.THREE_DAYS,
    val eventUiState: EventsUiState = EventsUiState.Empty,
)
