/*
 * Turns a stream of dish-details UI states into a stream of dishes, emitting only the dishToSave
 * values that are set.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.Dish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DishToSaveFlow(private val flow: Flow<DishDetailsUiState>): Flow<Dish> {
    override suspend fun collect(collector: FlowCollector<Dish>) {
        // Every collection starts a fresh collection of the upstream flow, and a dish equal to the
        // previous one is emitted again.
        flow.collect { state ->
            state.dishToSave?.let { dish ->
                collector.emit(dish)
            }
        }
    }
}
