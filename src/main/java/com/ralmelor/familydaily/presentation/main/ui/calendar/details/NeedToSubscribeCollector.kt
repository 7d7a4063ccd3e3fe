/*
 * Maps each EventDetailsUiState to its needToSubscribe Boolean and passes that value to the
 * wrapped collector, skipping no state.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class NeedToSubscribeCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EventDetailsUiState> {
    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.needToSubscribe)
    }

}
