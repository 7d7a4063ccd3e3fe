package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.FlowCollector

// Wraps the terminal collector and forwards the category of each details state.
class CategoryStateMapCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * Any non-state value throws ClassCastException here instead of being skipped.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as ShoppingItemDetailsState).category)
    }
}
