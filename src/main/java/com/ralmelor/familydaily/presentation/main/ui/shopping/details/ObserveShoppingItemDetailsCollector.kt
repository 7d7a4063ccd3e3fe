/*
 * Filters a stream of nullable shopping list items, forwarding each present item downstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only non-null items. */
class ObserveShoppingItemDetailsCollector(
    private val downstream: FlowCollector<ShoppingListItem>
) : FlowCollector<ShoppingListItem?> {

    override suspend fun emit(value: ShoppingListItem?) {
        // A null emits nothing, so downstream waits until an item exists.
        if (value != null) {
            this.downstream.emit(value)
        }
    }
}
