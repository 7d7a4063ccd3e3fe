/*
 * Emits one pair of recurring mode and edit state for each state where both are non-null; if
 * either is null, emit returns without sending anything.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.RecurringMode
import kotlinx.coroutines.flow.FlowCollector

class RepeatCollector(
    private val collector: FlowCollector<Pair<RecurringMode, EventEditState>>
) : FlowCollector<EventDetailsUiState> {
    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.run { (recurringMode ?: return) to (eventEditState ?: return) })
    }

}
