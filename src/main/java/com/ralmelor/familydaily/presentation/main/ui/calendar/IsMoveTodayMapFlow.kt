/*
 * Turns an upstream Calendar2UiState flow into a Boolean flow of isMoveToday flags, collecting
 * upstream again for every collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsMoveTodayMapFlow(private val upstream: Flow<Calendar2UiState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsMoveTodayMapCollector(collector))
    }
}
