/*
 * Maps an untyped upstream into tab Triples lazily: nothing runs until collect, which subscribes
 * to upstream through a TabsStateCollector wrapping the downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TabsStateFlow(private val upstream: Flow<Any>) :
    Flow<Triple<Int, List<ShoppingListItem>?, Instructions?>> {
  override suspend fun collect(collector: FlowCollector<Triple<Int, List<ShoppingListItem>?, Instructions?>>) {
    // Each upstream value yields exactly one Triple, so equal consecutive states are emitted
    // again.
    upstream.collect(TabsStateCollector(collector))
  }
}
