/*
 * A cold flow over CreateUiState: each collect wraps the given collector in a new
 * CreateEventFilterCollector and starts a new upstream collection through it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateEventFlow(
    private val upstream: Flow<CreateUiState>
) : Flow<CreateUiState> {
    override suspend fun collect(collector: FlowCollector<CreateUiState>) {
        upstream.collect(CreateEventFilterCollector(collector))
    }
}
