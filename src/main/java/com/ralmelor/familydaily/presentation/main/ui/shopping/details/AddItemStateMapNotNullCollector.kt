package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingListItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-null item lists observed by the add-item state of [ShoppingDetailsFragment].
 */
class AddItemStateMapNotNullCollector<T : Any>(
    private val unsafeFlow: FlowCollector<List<ShoppingListItem>>
) : FlowCollector<List<ShoppingListItem>?> {

    /**
     * A null list is dropped without reaching the downstream collector, so downstream only ever
     * sees non-null lists and no placeholder value is sent.
     */
    override suspend fun emit(value: List<ShoppingListItem>?) {
        val wrappedValue = value ?: return
        return unsafeFlow.emit(wrappedValue)
    }
}
