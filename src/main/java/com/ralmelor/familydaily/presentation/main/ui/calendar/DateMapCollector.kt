/*
 * Maps each Calendar2UiState to its date value and forwards it downstream in arrival order.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import kotlinx.coroutines.flow.FlowCollector

class DateMapCollector(private val downstream: FlowCollector<Long>) :
    FlowCollector<Calendar2UiState> {

    override suspend fun emit(value: Calendar2UiState) = downstream.emit(value.date)
}
