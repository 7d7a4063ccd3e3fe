/*
 * Reads the start cooking visibility flag from each state and passes it on, so a suspending
 * downstream emit also suspends the source.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import kotlinx.coroutines.flow.FlowCollector

class StartCookingVisibleFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val shouldStartCookingVisible = (value as RecipeDetailsUiState).isStartCookingTopTopVisible
        collector.emit(shouldStartCookingVisible)
    }
}
