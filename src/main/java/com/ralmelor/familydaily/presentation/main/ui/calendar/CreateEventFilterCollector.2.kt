package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState

import kotlinx.coroutines.flow.FlowCollector

class CreateEventFilterCollector(
    private val downstream: FlowCollector<CreateUiState>
) : FlowCollector<CreateUiState> {
    /**
     * Drops every value except Event; other states never reach downstream.
     */
    override suspend fun emit(value: CreateUiState) {
        if (value == CreateUiState.Event) {
            downstream.emit(value)
        }
    }
}
