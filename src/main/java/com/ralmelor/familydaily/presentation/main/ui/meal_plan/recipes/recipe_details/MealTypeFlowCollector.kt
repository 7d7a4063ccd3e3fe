package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.enums.MealType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each state's mealType, with no filtering of repeated values.
 */
class MealTypeFlowCollector<T>(private val collector: FlowCollector<MealType>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so the cast fails at runtime if non-state values arrive.
        val mealType = (value as RecipeDetailsUiState).mealType
        collector.emit(mealType)
    }
}
