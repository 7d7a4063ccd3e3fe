/*
 * Passes the error message of each list details state to the wrapped collector, sending a null
 * message on unchanged rather than skipping it.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(private val collector: FlowCollector<ErrorMessage?>) :
    FlowCollector<ListDetailsUiState> {

    override suspend fun emit(uiState: ListDetailsUiState) {
        collector.emit(uiState.errorMessage)
    }
}
