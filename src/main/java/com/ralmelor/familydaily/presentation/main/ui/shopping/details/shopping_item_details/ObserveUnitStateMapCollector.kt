package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.FlowCollector

// Forwards the unit of each emitted details state.
class ObserveUnitStateMapCollector<T>(
    private val collector: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any upstream value that is not a ShoppingItemDetailsState throws
        // ClassCastException.
        val state = value as ShoppingItemDetailsState
        collector.emit(state.unit)
    }
}
