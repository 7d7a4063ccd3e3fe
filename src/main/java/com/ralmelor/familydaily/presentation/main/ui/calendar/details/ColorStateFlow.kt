/*
 * Turns a flow of EventDetailsUiState into a flow of color values by collecting the source through
 * a ColorStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ColorStateFlow(
    private val source: Flow<EventDetailsUiState>
) :
    Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ColorStateCollector(collector))
    }
}
