/*
 * Turns a flow of details UI states into a flow of their isSaved flags. Each collect call starts a
 * fresh upstream collection through IsSavedMapCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsSavedMapFlow(private val upstream: Flow<ShoppingListDetailsUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsSavedMapCollector(collector))
    }
}
