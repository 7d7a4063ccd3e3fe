/*
 * Casts every incoming value to RecipeDetailsUiState and emits its image, and any other type
 * throws ClassCastException.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

class ImageFlowCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val image = (value as RecipeDetailsUiState).image
        collector.emit(image)
    }
}
