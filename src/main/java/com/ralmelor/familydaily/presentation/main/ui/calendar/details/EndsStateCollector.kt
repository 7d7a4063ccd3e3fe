/*
 * Casts each incoming value to EventDetailsUiState and passes its ends value to the wrapped Long
 * collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class EndsStateCollector<T>(private val collector: FlowCollector<Long>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val ends = (value as EventDetailsUiState).ends
        collector.emit(ends)
    }
}
