/*
 * Forwards only the items list of each MealDetailsUiState to the wrapped collector, acting as the
 * mapping step that MealsItemsStateFlow uses.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.ui.model.adapter.Item
import kotlinx.coroutines.flow.FlowCollector

internal class MealsItemsStateCollector(
    private val unsafeFlow: FlowCollector<List<Item>>
) : FlowCollector<MealDetailsUiState> {
    override suspend fun emit(value: MealDetailsUiState) {
        unsafeFlow.emit(value.items)
    }
}
