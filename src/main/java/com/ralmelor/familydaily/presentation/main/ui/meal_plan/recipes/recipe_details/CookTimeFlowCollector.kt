/*
 * Forwards the cook time of every state, null included, so each source emission yields exactly one
 * downstream emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

class CookTimeFlowCollector<T>(private val collector: FlowCollector<Int?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val cookTime = (value as RecipeDetailsUiState).cookTime
        collector.emit(cookTime)
    }
}
