/*
 * Exposes the date of an upstream Calendar2UiState flow as a Flow<Long>, collecting upstream again
 * for each collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateMapFlow(private val upstream: Flow<Calendar2UiState>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) =
        upstream.collect(DateMapCollector(collector))
}
