/*
 * Projects each meal-details state onto its isSingleMeal flag. Each collection creates a new
 * IsSingleMealFlowCollector around the caller's collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsSingleMealFlow(private val source: Flow<MealDetailsUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapper is built from the parameter named collector before the local of that name
        // takes over.
        val collector = IsSingleMealFlowCollector<MealDetailsUiState>(collector)
        source.collect(collector)
    }
}
