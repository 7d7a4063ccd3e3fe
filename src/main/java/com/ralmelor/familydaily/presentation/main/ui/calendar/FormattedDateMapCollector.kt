/*
 * Maps each Calendar2UiState to its formattedDate string and passes it downstream, one string per
 * state.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import kotlinx.coroutines.flow.FlowCollector

class FormattedDateMapCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Calendar2UiState> {

    override suspend fun emit(value: Calendar2UiState) = downstream.emit(value.formattedDate)
}
