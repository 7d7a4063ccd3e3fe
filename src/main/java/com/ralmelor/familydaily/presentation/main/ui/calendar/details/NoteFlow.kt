/*
 * Exposes the notes from a stream of EventDetailsUiState as a String flow through NoteCollector,
 * so null notes never appear in it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteFlow(
    private val source: Flow<EventDetailsUiState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source
            .collect(NoteCollector(collector))
    }
}
