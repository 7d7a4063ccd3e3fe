/*
 * Yields (isEdit, response) pairs from a flow of details UI states, pairing each state's flag with
 * its non-null response.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventResponseStateFlow(
    private val flow: Flow<EventDetailsUiState>
) : Flow<Pair<Boolean, MyEventResponse>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, MyEventResponse>>) {
        // Null responses are filtered out by EventResponseStateCollector; for example, states with
        // responses R, null, R yield two pairs.
        flow.collect(EventResponseStateCollector(collector))
    }
}
