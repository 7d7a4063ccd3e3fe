/*
 * Adapts a collector of tab data to an untyped stream: each value is cast to DishDetailsUiState
 * and emitted again as a Triple of tabState, ingredients and instructions.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TabsStateCollector(
    private val collector: FlowCollector<Triple<Int, List<ShoppingListItem>?, Instructions?>>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    (value as DishDetailsUiState).apply {
      collector.emit(Triple(tabState, ingredients, instructions))
    }
  }
}
