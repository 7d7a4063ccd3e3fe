/*
 * Casts each incoming value to EventDetailsUiState and passes its color, null included, to the
 * wrapped collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class ColorStateCollector<T>(private val collector: FlowCollector<String?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val color = (value as EventDetailsUiState).color
        collector.emit(color)
    }
}
