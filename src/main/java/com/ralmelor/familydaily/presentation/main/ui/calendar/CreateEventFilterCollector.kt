/*
 * Forwards only CreateUiState.Event values downstream and drops every other state, so downstream
 * collectors never see a state other than Event.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState

import kotlinx.coroutines.flow.FlowCollector

class CreateEventFilterCollector(private val downstream: FlowCollector<CreateUiState>) :
    FlowCollector<CreateUiState> {

    override suspend fun emit(value: CreateUiState) {
        if (value == CreateUiState.Event) {
            downstream.emit(value)
        }
    }
}
