/*
 * Emits the isSingleMeal flag of every state received, so repeated values are not collapsed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

internal class IsSingleMealFlowCollector<T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for a value of any other type.
        downstream.emit((value as MealDetailsUiState).isSingleMeal)
    }
}
