/*
 * Forwards each state's reminder list downstream; a null reminders value makes emit return early,
 * so that state produces no emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.FlowCollector

class ReminderCollector(
    private val collector: FlowCollector<List<ReminderUi>>
) : FlowCollector<EventDetailsUiState> {
    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.reminders ?: return)
    }

}
