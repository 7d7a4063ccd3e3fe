/*
 * Narrows a flow of event details UI state to its starts values, emitting one Long per upstream
 * emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartsMapFlow(private val upstream: Flow<EventDetailsUiState>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(StartsMapCollector(collector))
    }
}
