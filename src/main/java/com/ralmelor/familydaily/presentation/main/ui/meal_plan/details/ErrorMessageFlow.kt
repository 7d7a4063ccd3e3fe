/*
 * Turns a stream of meal-details UI states into a stream of their error messages. Each call to
 * collect wraps the given collector in a new ErrorMessageFlowCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMessageFlow(private val source: Flow<MealDetailsUiState>) :
    Flow<ErrorMessage?> {
    override suspend fun collect(collector: FlowCollector<ErrorMessage?>) {
        // Every subscriber gets its own wrapper, and states with a null message still emit null.
        val eventFlowCollector = ErrorMessageFlowCollector<MealDetailsUiState>(collector)
        source.collect(eventFlowCollector)
    }
}
