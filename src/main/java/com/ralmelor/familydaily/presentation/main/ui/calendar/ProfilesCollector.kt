/*
 * Wraps a collector of profile lists so it accepts CalendarUiState, forwarding each state's
 * profiles list downstream in arrival order.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.ui.model.AssigneeUi

import kotlinx.coroutines.flow.FlowCollector

class ProfilesCollector(
    private val downstream: FlowCollector<List<AssigneeUi>>
) : FlowCollector<CalendarUiState> {
    override suspend fun emit(value: CalendarUiState) = downstream.emit(value.profiles)
}
