/*
 * Turns each details UI state into a pair of its isEdit flag and its response, for a collector of
 * such pairs.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class EventResponseStateCollector(
    private val collector: FlowCollector<Pair<Boolean, MyEventResponse>>
) : FlowCollector<EventDetailsUiState> {

    override suspend fun emit(value: EventDetailsUiState) {
        // When myEventResponse is null the whole state is dropped, so a change to isEdit alone
        // produces no pair.
        collector.emit(Pair(value.isEdit, value.myEventResponse ?: return))
    }
}
