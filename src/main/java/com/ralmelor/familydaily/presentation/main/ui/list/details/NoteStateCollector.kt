/*
 * Maps each list-details state to its note text, emitting an empty string when the note is null.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

class NoteStateCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit((value as ListDetailsUiState).note.orEmpty())
}
