/*
 * Exposes the starts, ends and edit flag of each event details UI state as a flow of triples, one
 * per upstream emission. StartsAndEndsMapCollector does the mapping.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlin.Triple
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartsAndEndsMapFlow(private val upstream: Flow<EventDetailsUiState>) :
    Flow<Triple<Long, Long, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Triple<Long, Long, Boolean>>) {
        upstream.collect(StartsAndEndsMapCollector(collector))
    }
}
