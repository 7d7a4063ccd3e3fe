/*
 * Maps each event details UI state to a triple of its starts, ends and isEdit values and emits
 * that triple downstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlin.Triple
import kotlinx.coroutines.flow.FlowCollector

internal class StartsAndEndsMapCollector<T>(
    private val downstream: FlowCollector<Triple<Long, Long, Boolean>>
) : FlowCollector<T> {
    /**
     * Any value that is not an EventDetailsUiState makes the cast throw.
     */
    override suspend fun emit(value: T) {
        (value as EventDetailsUiState).let { downstream.emit(Triple(it.starts, it.ends, it.isEdit)) }
    }
}
