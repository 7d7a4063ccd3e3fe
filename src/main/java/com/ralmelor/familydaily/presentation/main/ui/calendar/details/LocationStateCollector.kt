/*
 * Passes the location of each details UI state to a String collector, dropping states whose
 * location is null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class LocationStateCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EventDetailsUiState> {

    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.location ?: return)
    }
}
