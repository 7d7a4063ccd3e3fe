/*
 * Maps each recipe detail state to its cook time and emits null whenever the state holds none.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CookTimeFlow(private val source: Flow<RecipeDetailsUiState>): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(CookTimeFlowCollector(collector))
    }
}
