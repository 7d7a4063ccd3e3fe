/*
 * Forwards each upstream value downstream after casting it to Boolean. The cast throws for values
 * that are not Boolean.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

internal class UnsavedChangesMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value as Boolean)
    }
}
