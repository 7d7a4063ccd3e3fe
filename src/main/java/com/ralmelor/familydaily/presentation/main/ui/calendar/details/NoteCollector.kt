/*
 * Forwards each state's note downstream, and drops any state whose note is null instead of
 * emitting it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class NoteCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EventDetailsUiState> {
    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.note ?: return)
    }

}
