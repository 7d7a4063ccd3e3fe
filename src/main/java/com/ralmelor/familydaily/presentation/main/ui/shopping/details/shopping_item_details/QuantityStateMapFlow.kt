package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper for .map { it.quantity } on the details state.
class QuantityStateMapFlow(
    private val upstream: Flow<ShoppingItemDetailsState>,
) : Flow<String> {
    /**
     * Collection is cold: upstream restarts for every collector of this flow.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QuantityStateMapCollector(collector))
    }
}
