/*
 * Narrows a flow of event details UI state to its titles, emitting one String per upstream
 * emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleMapFlow(private val upstream: Flow<EventDetailsUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TitleMapCollector(collector))
    }
}
