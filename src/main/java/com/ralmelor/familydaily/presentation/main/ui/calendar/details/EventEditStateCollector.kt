/*
 * Forwards the edit state carried by each details UI state to a collector that takes only edit
 * states.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class EventEditStateCollector(
    private val collector: FlowCollector<EventEditState>
) : FlowCollector<EventDetailsUiState> {

    override suspend fun emit(value: EventDetailsUiState) {
        // When eventEditState is null, this emit returns without forwarding, so the downstream
        // collector never receives null.
        collector.emit(value.eventEditState ?: return)
    }
}
