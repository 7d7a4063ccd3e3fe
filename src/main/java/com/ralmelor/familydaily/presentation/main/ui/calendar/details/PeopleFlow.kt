/*
 * Derives a flow of people lists from EventDetailsUiState by collecting the source through
 * PeopleCollector, so states without a list are skipped rather than emitted as null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.ui.model.event.PeopleUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeopleFlow(
    private val source: Flow<EventDetailsUiState>
) : Flow<List<PeopleUi>> {
    override suspend fun collect(collector: FlowCollector<List<PeopleUi>>) {
        source
            .collect(PeopleCollector(collector))
    }

}
