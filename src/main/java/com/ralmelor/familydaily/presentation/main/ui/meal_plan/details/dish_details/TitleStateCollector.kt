/*
 * Casts each upstream value to DishDetailsUiState and emits only its title to the wrapped
 * collector; any other type throws ClassCastException.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TitleStateCollector(private val collector: FlowCollector<String>) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    (value as DishDetailsUiState).apply {
      collector.emit(title)
    }
  }
}
