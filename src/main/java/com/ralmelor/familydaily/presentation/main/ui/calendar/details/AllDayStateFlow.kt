/*
 * Turns a flow of EventDetailsUiState into a Boolean flow of allDay flags by collecting the source
 * through an AllDayStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllDayStateFlow(
    private val source: Flow<EventDetailsUiState>
) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AllDayStateCollector(collector))
    }
}
