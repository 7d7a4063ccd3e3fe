/*
 * A (Document) -> Unit callback that passes each received Document to onAttachmentAdded. It reads
 * fragment.viewModel when invoked, not when the callback is constructed.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.model.Document

internal class ShowAddAttachmentMenuCallback(
    private val fragment: ShoppingItemDetailsFragment,
) : Function1<Document, Unit> {
    override fun invoke(it: Document) {
        fragment.viewModel.onAttachmentAdded(it)
    }
}
