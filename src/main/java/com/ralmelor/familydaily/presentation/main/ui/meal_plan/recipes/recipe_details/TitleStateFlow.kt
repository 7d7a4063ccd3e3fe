package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection of the recipe details state onto its title.
 */
internal class TitleStateFlow(
    private val source: Flow<RecipeDetailsUiState>
) : Flow<String?> {

    /**
     * Each collect call re-collects the source, forwarding one title per state, including null
     * titles.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(TitleStateCollector(collector))
    }
}
