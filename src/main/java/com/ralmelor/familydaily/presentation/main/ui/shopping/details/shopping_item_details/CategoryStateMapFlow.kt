package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper for .map { it.category } on the details state.
class CategoryStateMapFlow(
    private val upstream: Flow<ShoppingItemDetailsState>,
) : Flow<String> {
    /**
     * Collecting re-collects upstream, so every details state yields one category string,
     * duplicates included.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CategoryStateMapCollector(collector))
    }
}
