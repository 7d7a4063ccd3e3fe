/*
 * Maps each Calendar2UiState to its calendarViewType and forwards it downstream, one value per
 * state and in order.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.CalendarViewType

import kotlinx.coroutines.flow.FlowCollector

class CalendarViewTypeMapCollector(
    private val downstream: FlowCollector<CalendarViewType>,
) : FlowCollector<Calendar2UiState> {

    override suspend fun emit(value: Calendar2UiState) = downstream.emit(value.calendarViewType)
}
