/*
 * Wraps a collector of CalendarViewType so it accepts CalendarUiState, forwarding each state's
 * calendarViewType downstream in arrival order.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.CalendarViewType

import kotlinx.coroutines.flow.FlowCollector

class CalendarViewTypeCollector(
    private val downstream: FlowCollector<CalendarViewType>
) : FlowCollector<CalendarUiState> {
    override suspend fun emit(value: CalendarUiState) = downstream.emit(value.calendarViewType)
}
