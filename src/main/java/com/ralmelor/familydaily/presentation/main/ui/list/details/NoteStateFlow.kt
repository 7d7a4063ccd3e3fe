/*
 * Narrows an upstream list-details state flow to note strings. Collecting it collects the upstream
 * through a NoteStateCollector, which emits one note per state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteStateFlow(private val upstream: Flow<ListDetailsUiState>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(
            NoteStateCollector(collector)
        )
}
