/*
 * Forwards a document added as an attachment to the details fragment's view model through
 * onAttachmentAdded, reading the view model at each call.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.model.Document

internal class AttachmentAddedListener(
    private val fragment: ListDetailsFragment
) : (Document) -> Unit {
    override fun invoke(document: Document) { fragment.viewModel.onAttachmentAdded(document) }
}
