/*
 * Emits the servings count of every dish-details UI state, null included, once per upstream state.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServingsStateFlow(private val flow: Flow<DishDetailsUiState>): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // The count is passed on without any range check.
        flow.collect { state ->
            collector.emit(state.servings)
        }
    }
}
