/*
 * Unwraps each recipe detail state and passes its add-to-meal recipe downstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.model.meal.Recipe
import kotlinx.coroutines.flow.FlowCollector

class AddToMealFlowCollector<T>(private val collector: FlowCollector<Recipe>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val addToMealRecipe = (value as RecipeDetailsUiState).addToMeal
        // A null recipe emits nothing, so downstream sees only set values.
        addToMealRecipe?.let { recipe ->
            collector.emit(recipe)
        }
    }
}
