/*
 * Yields the dish each meal-details state asks to expand. Each call to collect runs the source
 * through a new ExpandMealItemFlowCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.model.Dish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandMealItemFlow(private val source: Flow<MealDetailsUiState>) : Flow<Dish> {
    override suspend fun collect(collector: FlowCollector<Dish>) {
        // Because the wrapper drops nulls, this flow can emit fewer values than the source.
        val eventFlowCollector = ExpandMealItemFlowCollector<MealDetailsUiState>(collector)
        source.collect(eventFlowCollector)
    }
}
