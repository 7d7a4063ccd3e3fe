/*
 * Emits each state's note to the wrapped collector, replacing a null note with an empty string, so
 * every upstream state yields one string.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class NoteMapCollector(private val collector: FlowCollector<String>) : FlowCollector<ShoppingListDetailsUiState> {
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        collector.emit(value.note.orEmpty())
    }
}
