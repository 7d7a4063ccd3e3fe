package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.ui.model.AttachmentUi
import kotlinx.coroutines.flow.FlowCollector

// Forwards the attachment list of each details state to the downstream collector.
class AttachmentStateMapCollector<T>(
    private val collector: FlowCollector<List<AttachmentUi>>,
) : FlowCollector<T> {
    /**
     * The unchecked cast means a non-state value from upstream fails here with ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as ShoppingItemDetailsState).attachments)
    }
}
