/*
 * Maps each list details UI state to its attachments and passes them to the wrapped collector,
 * sending an empty list whenever the state holds no attachments.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.AttachmentUi
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsStateCollector(private val collector: FlowCollector<List<AttachmentUi>>) :
    FlowCollector<ListDetailsUiState> {

    override suspend fun emit(uiState: ListDetailsUiState) {
        collector.emit(uiState.attachments ?: emptyList())
    }
}
