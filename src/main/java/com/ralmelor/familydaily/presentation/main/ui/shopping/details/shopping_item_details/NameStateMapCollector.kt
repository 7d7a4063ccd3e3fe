package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.FlowCollector

// Forwards the name of each details state to the downstream collector.
class NameStateMapCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * Only ShoppingItemDetailsState values are accepted; anything else throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as ShoppingItemDetailsState).name)
    }
}
