/*
 * Forwards non-null upstream values as ShoppingListItem and skips nulls, so downstream never
 * receives a null.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.model.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector

// Cast+null-filter collector for the delete state.
class DeleteStateMapNotNullCollector<T>(
    private val collector: FlowCollector<ShoppingListItem>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-null value of any other type throws ClassCastException here.
        val item = value as ShoppingListItem?
        if (item != null) {
            collector.emit(item)
        }
    }
}
