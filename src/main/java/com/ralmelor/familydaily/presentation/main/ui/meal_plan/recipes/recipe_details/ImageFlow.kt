/*
 * Projects each recipe detail state to its image string, which may be null, as a separate stream.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageFlow(private val source: Flow<RecipeDetailsUiState>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ImageFlowCollector(collector))
    }
}
