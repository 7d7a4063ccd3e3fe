/*
 * Deletes an attachment and drops it from the list being edited, then refreshes the shown
 * attachments.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.model.Document
import kotlinx.coroutines.flow.update

suspend fun removeAttachment(
    model: ListDetailsViewModel,
    document: Document?
) {
    // A null document skips the delete use case.
    document?.let {
        model.deleteDocumentUseCase(document)
    }
    (model.newListExternal.documents as MutableCollection<Document?>).remove(document)
    // Rebuilds attachments from the updated documents and filters out entries the mapper turns
    // into null.
    model._listDetailsUiState.update {
        it.copy(
            attachments = model.attachmentUiMapper.transform(model.newListExternal.documents)
                .filterNotNull()
        )
    }
}
