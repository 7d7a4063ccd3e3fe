/*
 * Forwards each upstream value as a save state and drops nulls, so downstream only receives
 * non-null values.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

internal class SaveEventStateMapNotNullCollector<T>(
    private val downstream: FlowCollector<SaveEventState>
) :
    FlowCollector<T> {
    /**
     * A non-null value of another type makes the cast throw.
     */
    override suspend fun emit(value: T) {
        (value as SaveEventState?)?.let { downstream.emit(it) }
    }
}
