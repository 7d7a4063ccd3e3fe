/*
 * Adapts an untyped flow to a typed downstream: each value is cast, nulls stop here, and the rest
 * are passed on in order.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.ui.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops null save states and forwards the rest as item-save results; a value of another type
 * throws ClassCastException.
 */
class ObserveSaveStateMapNotNullCollector(
    private val collector: FlowCollector<Resource<ShoppingListItem>>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Erasure means only the Resource class is checked here, not its item type.
        val resource = value as Resource<ShoppingListItem>? ?: return
        collector.emit(resource)
    }
}
