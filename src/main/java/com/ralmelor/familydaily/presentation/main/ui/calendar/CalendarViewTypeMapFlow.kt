/*
 * Wraps an upstream Calendar2UiState flow so collectors receive only calendarViewType values, and
 * each collect starts a new upstream collection through a new mapping collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.CalendarViewType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarViewTypeMapFlow(private val upstream: Flow<Calendar2UiState>) :
    Flow<CalendarViewType> {


    override suspend fun collect(collector: FlowCollector<CalendarViewType>) =
        upstream.collect(CalendarViewTypeMapCollector(collector))
}
