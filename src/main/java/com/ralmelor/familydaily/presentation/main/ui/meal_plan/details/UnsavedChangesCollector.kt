/*
 * Passes every Boolean unchanged to the wrapped collector, with no filtering, mapping or
 * deduplication.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

internal class UnsavedChangesCollector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        unsafeFlow.emit(value)
    }
}
