/*
 * Emits each state's favorite flag unchanged, with no filtering of equal repeats, so downstream
 * may see duplicates.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

class FavoriteFlowCollector<T>(private val collector: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val isFavorite = (value as RecipeDetailsUiState).favorite
        collector.emit(isFavorite)
    }
}
