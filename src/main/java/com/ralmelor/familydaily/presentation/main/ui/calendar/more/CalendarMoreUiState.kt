/*
 * Immutable screen state that pairs the assignee list with the calendar view options, both empty
 * by default.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more

import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.calendar.CalendarViewUi

data class CalendarMoreUiState(val assignees: List<AssigneeUi> = listOf(),
                               val calendarViews: List<CalendarViewUi> = listOf())
