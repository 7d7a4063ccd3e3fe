/*
 * Exposes the error message of a list details state stream as a flow of nullable messages. Each
 * collection collects the upstream again through an error message collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageFlow(private val stateFlow: Flow<ListDetailsUiState>) : Flow<ErrorMessage?> {

    override suspend fun collect(collector: FlowCollector<ErrorMessage?>) {
        stateFlow.collect(ErrorMessageCollector(collector))
    }
}
