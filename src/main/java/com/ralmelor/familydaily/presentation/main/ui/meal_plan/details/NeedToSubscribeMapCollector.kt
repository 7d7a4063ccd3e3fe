/*
 * Maps each MealDetailsUiState to its needToSubscribe flag and forwards it to the wrapped
 * collector, false values included.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

internal class NeedToSubscribeMapCollector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<MealDetailsUiState> {
    override suspend fun emit(value: MealDetailsUiState) {
        unsafeFlow.emit(value.needToSubscribe)
    }
}
