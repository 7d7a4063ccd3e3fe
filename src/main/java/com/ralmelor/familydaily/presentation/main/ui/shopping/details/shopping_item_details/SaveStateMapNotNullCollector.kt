/*
 * Forwards non-null upstream values as Resource and skips nulls, so downstream never receives a
 * null.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.ui.Resource
import kotlinx.coroutines.flow.FlowCollector

// Cast+null-filter collector for the save state.
class SaveStateMapNotNullCollector<T>(
    private val collector: FlowCollector<Resource<*>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The nullable cast lets null through, and any other non-Resource value throws
        // ClassCastException.
        val resource = value as Resource<*>?
        if (resource != null) {
            collector.emit(resource)
        }
    }
}
