/*
 * Forwards each state's people list to the wrapped collector; when people is null, emit returns
 * early and nothing is sent downstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.ui.model.event.PeopleUi
import kotlinx.coroutines.flow.FlowCollector

class PeopleCollector(
    private val collector: FlowCollector<List<PeopleUi>>
) : FlowCollector<EventDetailsUiState> {
    override suspend fun emit(value: EventDetailsUiState) {
        collector.emit(value.people ?: return)
    }

}
