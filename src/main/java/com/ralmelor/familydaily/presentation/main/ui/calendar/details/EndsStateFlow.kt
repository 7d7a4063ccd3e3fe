/*
 * Turns a flow of EventDetailsUiState into a flow of ends values by collecting the source through
 * a new EndsStateCollector each time.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndsStateFlow(
    private val source: Flow<EventDetailsUiState>
) :
    Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(EndsStateCollector(collector))
    }
}
