/*
 * Emits each state's location to the wrapped collector, replacing a null location with an empty
 * string so that downstream never receives null.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class LocationMapCollector(private val collector: FlowCollector<String>) : FlowCollector<ShoppingListDetailsUiState> {
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        collector.emit(value.location.orEmpty())
    }
}
