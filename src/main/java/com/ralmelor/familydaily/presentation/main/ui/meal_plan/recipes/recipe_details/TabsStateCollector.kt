/*
 * Collector that forwards just the tabs state of each received recipe details state to a
 * downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

internal class TabsStateCollector(
    private val collector: FlowCollector<RecipeDetailsTabsState>
) : FlowCollector<RecipeDetailsUiState> {

    override suspend fun emit(value: RecipeDetailsUiState) {
        // Emits once for each upstream value and drops nothing, repeats included.
        collector.emit(value.tabsState)
    }
}
