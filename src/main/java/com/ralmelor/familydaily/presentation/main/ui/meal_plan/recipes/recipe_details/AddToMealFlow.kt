/*
 * Turns recipe detail states into a stream carrying only the add-to-meal recipes they hold.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.model.meal.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddToMealFlow(private val source: Flow<RecipeDetailsUiState>): Flow<Recipe> {
    override suspend fun collect(collector: FlowCollector<Recipe>) {
        // The wrapping collector does the filtering, and nothing is buffered here.
        source.collect(AddToMealFlowCollector(collector))
    }
}
