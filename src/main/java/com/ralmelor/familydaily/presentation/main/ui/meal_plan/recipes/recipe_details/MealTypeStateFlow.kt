package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.enums.MealType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection of the recipe details state onto its meal type.
 */
internal class MealTypeStateFlow(
    private val source: Flow<RecipeDetailsUiState>
) : Flow<MealType> {

    override suspend fun collect(collector: FlowCollector<MealType>) {
        // Each collect call starts a fresh collection of the source, and every state it emits
        // yields one meal type, with no deduplication.
        source.collect(MealTypeFlowCollector(collector))
    }
}
