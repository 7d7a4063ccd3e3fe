/*
 * Yields location strings taken from a flow of details UI states; null locations never reach the
 * collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationStateFlow(
    private val flow: Flow<EventDetailsUiState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(LocationStateCollector(collector))
    }
}
