/*
 * Exposes the unit of each ShoppingItemDetailsState in an untyped upstream flow. Null units are
 * passed through, and a value of any other type fails the collector's cast.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUnitStateMapFlow(private val flow: Flow<Any?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ObserveUnitStateMapCollector(collector))
    }
}
