/*
 * Maps details UI states to note strings by collecting upstream through NoteMapCollector, so each
 * upstream state produces exactly one emitted string.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteMapFlow(private val upstream: Flow<ShoppingListDetailsUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NoteMapCollector(collector))
    }
}
