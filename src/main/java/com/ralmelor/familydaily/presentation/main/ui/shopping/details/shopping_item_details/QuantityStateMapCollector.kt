package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.FlowCollector

// Forwards the quantity of each details state to the downstream collector.
class QuantityStateMapCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * The cast fails with ClassCastException if upstream emits anything but a details state.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as ShoppingItemDetailsState).quantity.orEmpty())
    }
}
