/*
 * Maps each dish-details UI state to its instructions, emitting once per upstream state and
 * keeping null values.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.meal.Instructions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstructionsStateFlow(private val flow: Flow<DishDetailsUiState>) :
    Flow<Instructions?> {
    override suspend fun collect(collector: FlowCollector<Instructions?>) {
        // Nothing is filtered, so unchanged instructions are emitted again on every upstream
        // state.
        flow.collect {
            collector.emit(it.instructions)
        }
    }
}
