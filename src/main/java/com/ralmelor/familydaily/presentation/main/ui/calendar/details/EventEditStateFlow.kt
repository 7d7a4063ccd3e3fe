/*
 * Exposes the edit state of each details UI state as its own flow, skipping states whose edit part
 * is null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventEditStateFlow(
    private val flow: Flow<EventDetailsUiState>
) : Flow<EventEditState> {

    override suspend fun collect(collector: FlowCollector<EventEditState>) {
        // Each call to collect starts a new collection of the source flow; this class keeps no
        // state between calls.
        flow.collect(EventEditStateCollector(collector))
    }
}
