/*
 * Turns a flow of EventDetailsUiState into a flow of ErrorMessage values. Each collect collects
 * the source once and wraps the downstream collector in a new ErrorMessageStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageStateFlow(
    private val source: Flow<EventDetailsUiState>
) :
    Flow<ErrorMessage?> {

    override suspend fun collect(collector: FlowCollector<ErrorMessage?>) {
        source.collect(ErrorMessageStateCollector(collector))
    }
}
