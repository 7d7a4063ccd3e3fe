/*
 * Takes each details UI state and emits only its isSaved flag to the wrapped Boolean collector,
 * suspending until that emit returns.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class IsSavedMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ShoppingListDetailsUiState> {
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        collector.emit(value.isSaved)
    }
}
