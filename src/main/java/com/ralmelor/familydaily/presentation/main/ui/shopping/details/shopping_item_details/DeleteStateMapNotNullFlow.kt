package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.model.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper that drops null values and emits the remaining shopping list items.
class DeleteStateMapNotNullFlow(
    private val upstream: Flow<Any?>,
) : Flow<ShoppingListItem> {
    /**
     * Upstream is typed Any?, so only the collector's cast guards the element type at runtime.
     */
    override suspend fun collect(collector: FlowCollector<ShoppingListItem>) {
        upstream.collect(DeleteStateMapNotNullCollector(collector))
    }
}
