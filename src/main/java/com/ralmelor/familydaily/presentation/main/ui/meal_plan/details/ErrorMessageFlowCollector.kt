/*
 * Maps each incoming state to its errorMessage and emits it downstream. Null is passed on as well,
 * so each upstream value gives exactly one emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMessageFlowCollector<T>(private val downstream: FlowCollector<ErrorMessage?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires T to be MealDetailsUiState at runtime; any other value throws
        // ClassCastException.
        val newValue = (value as MealDetailsUiState).errorMessage
        downstream.emit(newValue)
    }
}
