/*
 * Exposes the attachments of a list details state stream as a flow of its own. Each call to
 * collect starts a new collection of the upstream flow through an attachments collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.AttachmentUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsStateFlow(private val stateFlow: Flow<ListDetailsUiState>) : Flow<List<AttachmentUi>> {

    override suspend fun collect(collector: FlowCollector<List<AttachmentUi>>) {
        stateFlow.collect(AttachmentsStateCollector(collector))
    }
}
