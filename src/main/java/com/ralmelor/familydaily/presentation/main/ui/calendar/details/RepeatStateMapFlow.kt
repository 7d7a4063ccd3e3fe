/*
 * Turns a flow of event details UI state into a flow of recurring-mode and edit-state pairs.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.RecurringMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RepeatStateMapFlow(private val upstream: Flow<EventDetailsUiState>) :
    Flow<Pair<RecurringMode, EventEditState>> {
    /**
     * Each call wraps the caller's collector in a RepeatCollector and starts its own collection of
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<Pair<RecurringMode, EventEditState>>) {
        upstream.collect(RepeatCollector(collector))
    }
}
