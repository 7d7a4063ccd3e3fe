/*
 * Turns a MealDetailsUiState flow into a Boolean flow with one needToSubscribe flag per upstream
 * state, collecting through NeedToSubscribeMapCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NeedToSubscribeMapFlow(
    private val upstream: Flow<MealDetailsUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NeedToSubscribeMapCollector(collector))
    }
}
