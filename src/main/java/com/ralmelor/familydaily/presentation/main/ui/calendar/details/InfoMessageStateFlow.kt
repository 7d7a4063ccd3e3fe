/*
 * Builds a flow of info messages from a flow of details UI states by collecting the source through
 * InfoMessageStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InfoMessageStateFlow(
    private val flow: Flow<EventDetailsUiState>
) : Flow<InfoMessage> {

    override suspend fun collect(collector: FlowCollector<InfoMessage>) {
        // Messages come out in source order, and a state with a null message produces nothing.
        flow.collect(InfoMessageStateCollector(collector))
    }
}
