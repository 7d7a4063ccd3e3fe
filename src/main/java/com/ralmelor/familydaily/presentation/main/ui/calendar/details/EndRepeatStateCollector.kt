/*
 * Casts each incoming value to EventDetailsUiState and passes its endRepeat value, null included,
 * to the wrapped collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class EndRepeatStateCollector<T>(private val collector: FlowCollector<Long?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val endRepeat = (value as EventDetailsUiState).endRepeat
        collector.emit(endRepeat)
    }
}
