/*
 * Forwards the private-list edit permission from each list details state to the wrapped collector,
 * one value per state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

class CanEditPrivateListCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<ListDetailsUiState> {

    override suspend fun emit(uiState: ListDetailsUiState) {
        collector.emit(uiState.canEditPrivateList)
    }
}
