/*
 * Adapts a flow of nullable item lists into a flow of non-null lists. Each collection routes
 * values through AddItemStateMapNotNullCollector, which drops nulls and forwards lists.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingListItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Add-item state of [ShoppingDetailsFragment] with null lists dropped.
 */
class AddItemStateMapNotNullFlow(
    private val source: Flow<List<ShoppingListItem>?>
) : Flow<List<ShoppingListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ShoppingListItem>>) {
        // Nothing is buffered: each collect call collects the source again.
        source.collect(AddItemStateMapNotNullCollector<Any>(collector))
    }
}
