/*
 * Derives a stream of isNew flags from meal-details states. The per-value mapping is left to
 * IsNewFlowCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsNewFlow(private val source: Flow<MealDetailsUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The argument is still the parameter, because the local of the same name only shadows it
        // after this line.
        val collector = IsNewFlowCollector<MealDetailsUiState>(collector)
        source.collect(collector)
    }
}
