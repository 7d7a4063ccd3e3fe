/*
 * Wraps a flow of EventDetailsUiState as a flow of reminder lists, and each collect call starts a
 * fresh collection of the source through ReminderCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReminderFlow(
    private val source: Flow<EventDetailsUiState>
) : Flow<List<ReminderUi>> {
    override suspend fun collect(collector: FlowCollector<List<ReminderUi>>) {
        source
            .collect(ReminderCollector(collector))
    }

}
