/*
 * Maps each dish-details UI state to its ingredients list, emitting once per upstream state and
 * passing null through unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IngredientsStateFlow(private val flow: Flow<DishDetailsUiState>) :
    Flow<List<ShoppingListItem>?> {
    override suspend fun collect(collector: FlowCollector<List<ShoppingListItem>?>) {
        // No deduplication: the same ingredients list is re-emitted each time the upstream emits a
        // new state.
        flow.collect {
            collector.emit(it.ingredients)
        }
    }
}
