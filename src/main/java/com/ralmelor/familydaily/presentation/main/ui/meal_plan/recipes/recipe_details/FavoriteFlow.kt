/*
 * Exposes the favorite flag of each recipe detail state as its own stream, one value per source
 * state.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteFlow(private val source: Flow<RecipeDetailsUiState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FavoriteFlowCollector(collector))
    }
}
