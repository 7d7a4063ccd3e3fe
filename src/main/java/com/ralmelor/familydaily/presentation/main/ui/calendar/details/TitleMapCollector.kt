/*
 * Emits only the title of each event details UI state downstream. Values of any other type make
 * the cast throw.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

internal class TitleMapCollector<T>(private val downstream: FlowCollector<String>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EventDetailsUiState).title)
    }
}
