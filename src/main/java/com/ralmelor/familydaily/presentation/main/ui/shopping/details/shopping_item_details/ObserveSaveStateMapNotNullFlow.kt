/*
 * Adapts an untyped upstream flow into a flow of Resource<ShoppingListItem>. Each collection
 * starts a fresh collection of the upstream, passing every value through an
 * ObserveSaveStateMapNotNullCollector that wraps the downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.ui.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveSaveStateMapNotNullFlow(
    private val flow: Flow<Any?>,
) : Flow<Resource<ShoppingListItem>> {
    override suspend fun collect(collector: FlowCollector<Resource<ShoppingListItem>>) {
        flow.collect(ObserveSaveStateMapNotNullCollector(collector))
    }
}
