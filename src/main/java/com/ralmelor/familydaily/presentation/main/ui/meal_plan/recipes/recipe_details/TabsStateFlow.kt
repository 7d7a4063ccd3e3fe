package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection of the recipe details state onto its tabs state.
 */
internal class TabsStateFlow(
    private val source: Flow<RecipeDetailsUiState>
) : Flow<RecipeDetailsTabsState> {

    /**
     * Each collect call re-collects the source, and every state yields its tabs state even if
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<RecipeDetailsTabsState>) {
        source.collect(TabsStateCollector(collector))
    }
}
