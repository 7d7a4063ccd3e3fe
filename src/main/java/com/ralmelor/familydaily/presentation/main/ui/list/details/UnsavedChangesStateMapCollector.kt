/*
 * A plain pass-through collector for the unsaved-changes flag; emit suspends until the wrapped
 * collector has handled the value.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every unsaved-changes value through unchanged, false included.
 */
class UnsavedChangesStateMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = collector.emit(value)
}
