/*
 * A cold flow that maps upstream MealDetailsUiState values to their items lists; each collect call
 * collects upstream again through a new MealsItemsStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.ui.model.adapter.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MealsItemsStateFlow(
    private val upstream: Flow<MealDetailsUiState>
) : Flow<List<Item>> {
    override suspend fun collect(collector: FlowCollector<List<Item>>) {
        upstream.collect(MealsItemsStateCollector(collector))
    }
}
