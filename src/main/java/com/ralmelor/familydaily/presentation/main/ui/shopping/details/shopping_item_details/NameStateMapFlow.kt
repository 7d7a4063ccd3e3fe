package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper for .map { it.name } on the details state.
class NameStateMapFlow(
    private val upstream: Flow<ShoppingItemDetailsState>,
) : Flow<String> {
    /**
     * Each details state emits its name, so consecutive equal names are still emitted.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NameStateMapCollector(collector))
    }
}
