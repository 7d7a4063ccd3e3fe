/*
 * Casts each incoming value to EventDetailsUiState and passes its errorMessage, null included, to
 * the wrapped collector. A value of any other type makes the cast throw.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageStateCollector<T>(private val collector: FlowCollector<ErrorMessage?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val errorMessage = (value as EventDetailsUiState).errorMessage
        collector.emit(errorMessage)
    }
}
