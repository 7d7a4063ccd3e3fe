package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection of the recipe details state onto its servings count.
 */
internal class ServingsStateFlow(
    private val source: Flow<RecipeDetailsUiState>
) : Flow<Int?> {

    /**
     * Each collect call re-collects the source, forwarding one servings value per state, including
     * repeated or null values.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ServingsStateCollector(collector))
    }
}
