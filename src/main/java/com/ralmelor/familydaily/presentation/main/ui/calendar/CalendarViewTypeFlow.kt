/*
 * A cold flow that maps each CalendarUiState to its view type: each collect starts a new upstream
 * collection through CalendarViewTypeCollector, and repeated values are not filtered.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.CalendarViewType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarViewTypeFlow(
    private val upstream: Flow<CalendarUiState>
) : Flow<CalendarViewType> {
    override suspend fun collect(collector: FlowCollector<CalendarViewType>) {
        upstream.collect(CalendarViewTypeCollector(collector))
    }
}
