/*
 * Emits the isSaved flag of every state received, so unchanged flags are emitted again.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

internal class IsSavedFlowCollector<T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if the value is not a MealDetailsUiState.
        downstream.emit((value as MealDetailsUiState).isSaved)
    }
}
