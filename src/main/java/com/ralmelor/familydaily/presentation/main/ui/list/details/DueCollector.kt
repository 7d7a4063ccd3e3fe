/*
 * Emits the due value of each list details state, null included, to the wrapped collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

class DueCollector(private val collector: FlowCollector<Long?>) :
    FlowCollector<ListDetailsUiState> {

    override suspend fun emit(uiState: ListDetailsUiState) {
        collector.emit(uiState.due)
    }
}
