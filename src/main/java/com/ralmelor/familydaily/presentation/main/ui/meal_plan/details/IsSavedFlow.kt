/*
 * Projects each meal-details state onto its isSaved flag. Each collection creates a new
 * IsSavedFlowCollector around the caller's collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsSavedFlow(private val source: Flow<MealDetailsUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The right-hand collector is the function parameter, and the new local shadows it only
        // afterwards.
        val collector = IsSavedFlowCollector<MealDetailsUiState>(collector)
        source.collect(collector)
    }
}
