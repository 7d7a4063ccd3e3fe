/*
 * Collector that forwards just the title of each received recipe details state to a downstream
 * collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

internal class TitleStateCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<RecipeDetailsUiState> {

    override suspend fun emit(value: RecipeDetailsUiState) {
        // A null title is passed downstream unchanged and is not filtered out.
        collector.emit(value.title)
    }
}
