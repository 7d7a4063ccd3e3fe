/*
 * Turns a flow of EventDetailsUiState into a flow of endRepeat values. Each collect wraps the
 * downstream collector in a new EndRepeatStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndRepeatStateFlow(
    private val source: Flow<EventDetailsUiState>
) :
    Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(EndRepeatStateCollector(collector))
    }
}
