/*
 * Exposes the meal time of each dish-details UI state as a non-null stream by skipping states
 * whose mealTime is null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.MealTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealTimeStateFlow(private val flow: Flow<DishDetailsUiState>): Flow<MealTime> {
    override suspend fun collect(collector: FlowCollector<MealTime>) {
        // Until a state carries a meal time, collectors receive nothing; after that every state
        // with one emits, even if unchanged.
        flow.collect { state ->
            state.mealTime?.let { mealTime ->
                collector.emit(mealTime)
            }
        }
    }
}
