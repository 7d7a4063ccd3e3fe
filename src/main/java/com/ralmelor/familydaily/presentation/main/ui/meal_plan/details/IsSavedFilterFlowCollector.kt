package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal class IsSavedFilterFlowCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casts to Boolean; a non-Boolean T throws ClassCastException despite the generic
        // signature.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
