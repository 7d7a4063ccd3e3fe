/*
 * Receives details UI states and passes on only the info message each one carries, to a collector
 * of InfoMessage values.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage

import kotlinx.coroutines.flow.FlowCollector

class InfoMessageStateCollector(
    private val collector: FlowCollector<InfoMessage>
) : FlowCollector<EventDetailsUiState> {

    override suspend fun emit(value: EventDetailsUiState) {
        // States without a message are skipped, and a message repeated across consecutive states
        // is emitted each time, since nothing here removes duplicates.
        collector.emit(value.infoMessage ?: return)
    }
}
