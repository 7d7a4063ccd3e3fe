/*
 * Emits the infoMessage, which may be null, of each ListDetailsUiState from the source flow.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListDetailsInfoMessageFlow(
    private val source: Flow<ListDetailsUiState>,
) : Flow<InfoMessage?> {

    override suspend fun collect(collector: FlowCollector<InfoMessage?>) {
        // Each upstream state yields exactly one emission, so repeated identical messages are
        // passed along again.
        source.collect {
            collector.emit(it.infoMessage)
        }
    }
}
