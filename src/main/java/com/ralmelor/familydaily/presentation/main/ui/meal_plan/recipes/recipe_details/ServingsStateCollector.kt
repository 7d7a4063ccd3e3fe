package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the servings count of each received state downstream.
 */
internal class ServingsStateCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<RecipeDetailsUiState> {

    /**
     * A null servings count is passed through unchanged, so downstream collectors must handle
     * null.
     */
    override suspend fun emit(value: RecipeDetailsUiState) {
        collector.emit(value.servings)
    }
}
