/*
 * Turns a flow of details states into a flow of their attachment lists, with one list emitted for
 * each upstream state.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.ui.model.AttachmentUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper for .map { it.attachment } on the details state.
class AttachmentStateMapFlow(
    private val upstream: Flow<ShoppingItemDetailsState>,
) : Flow<List<AttachmentUi>> {
    override suspend fun collect(collector: FlowCollector<List<AttachmentUi>>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(AttachmentStateMapCollector(collector))
    }
}
