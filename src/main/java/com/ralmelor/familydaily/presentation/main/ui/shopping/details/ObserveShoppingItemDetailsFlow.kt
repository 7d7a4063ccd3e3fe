/*
 * Wraps a nullable item flow so collectors receive only non-null shopping list items.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveShoppingItemDetailsFlow(
    private val upstream: Flow<ShoppingListItem?>
) : Flow<ShoppingListItem> {

    override suspend fun collect(collector: FlowCollector<ShoppingListItem>) {
        // Each collect wraps the given collector, which skips nulls from upstream.
        this.upstream.collect(ObserveShoppingItemDetailsCollector(collector))
    }
}
