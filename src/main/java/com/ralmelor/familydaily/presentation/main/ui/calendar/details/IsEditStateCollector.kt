/*
 * Forwards the isEdit flag of every details UI state without filtering, so repeated equal flags
 * are all passed on.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class IsEditStateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EventDetailsUiState> {

    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.isEdit)
    }
}
