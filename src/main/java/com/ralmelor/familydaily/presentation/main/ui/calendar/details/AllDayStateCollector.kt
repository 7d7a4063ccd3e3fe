/*
 * Casts each incoming value to EventDetailsUiState and passes its allDay flag to the wrapped
 * collector, skipping values whose flag is null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class AllDayStateCollector<T>(
    private val collector: FlowCollector<Boolean>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val allDay = (value as EventDetailsUiState).allDay
        if (allDay != null) {
            collector.emit(allDay)
        }
    }
}
