/*
 * Maps each Calendar2UiState to its isMoveToday flag and emits it downstream, one value per state.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import kotlinx.coroutines.flow.FlowCollector

class IsMoveTodayMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Calendar2UiState> {

    override suspend fun emit(value: Calendar2UiState) = downstream.emit(value.isMoveToday)
}
