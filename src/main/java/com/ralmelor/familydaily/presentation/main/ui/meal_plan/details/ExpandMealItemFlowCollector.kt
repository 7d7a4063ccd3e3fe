/*
 * Forwards a state's expandMealItem only when it is non-null, so states without a dish to expand
 * produce no emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.model.Dish
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandMealItemFlowCollector<T>(private val downstream: FlowCollector<Dish>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as MealDetailsUiState).expandMealItem?.let {
            downstream.emit(it)
        }
    }
}
