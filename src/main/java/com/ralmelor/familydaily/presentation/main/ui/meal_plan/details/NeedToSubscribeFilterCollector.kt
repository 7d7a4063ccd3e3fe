/*
 * Drops false values and passes true values on to the wrapped collector, so downstream sees only
 * true emissions.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

internal class NeedToSubscribeFilterCollector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            unsafeFlow.emit(value)
        }
    }
}
