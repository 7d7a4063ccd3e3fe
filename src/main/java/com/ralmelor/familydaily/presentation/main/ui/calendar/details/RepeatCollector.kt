package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs recurringMode with eventEditState so the repeat row sees both from the same state.
 */
class RepeatCollector(
    private val collector: FlowCollector<Pair<RecurringMode, TimeMode>>
) : FlowCollector<EventDetailsUiState> {
    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.run { recurringMode to eventEditState })
    }

}
