/*
 * Holds one immutable snapshot of calendar screen state, where changes come from copy() and any
 * fields not passed keep their values.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ext.timeInUtc
import com.ralmelor.familydaily.ui.model.AssigneeUi

/**
 * Each construction without a date calls timeInUtc() again, while copy() carries over the existing
 * date.
 */
data class Calendar2UiState(
    val date: Long = timeInUtc(),
    val formattedDate: String = "",
    val isMoveToday: Boolean = true,
    val calendarViewType: CalendarViewType = CalendarViewType.THREE_DAYS,
    val profiles: List<AssigneeUi> = emptyList()
)
