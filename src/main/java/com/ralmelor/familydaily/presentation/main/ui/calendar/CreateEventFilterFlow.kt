/*
 * Filters an upstream CreateUiState flow down to Event values, and every collect call collects
 * upstream again through a new CreateEventFilterCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateEventFilterFlow(private val upstream: Flow<CreateUiState>) : Flow<CreateUiState> {


    override suspend fun collect(collector: FlowCollector<CreateUiState>) =
        upstream.collect(CreateEventFilterCollector(collector))
}
