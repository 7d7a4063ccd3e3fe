/*
 * Derives a stream that tells whether the start cooking control should show, taken from each
 * recipe detail state.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartCookingVisibleFlow(private val source: Flow<RecipeDetailsUiState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(StartCookingVisibleFlowCollector(collector))
    }
}
