/*
 * Pairs each state's reminders with its meal time so a collector receives both in one emission;
 * either half may be null and neither is filtered.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.MealTime
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReminderStateFlow(private val flow: Flow<DishDetailsUiState>): Flow<Pair<List<ReminderUi>?, MealTime?>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<ReminderUi>?, MealTime?>>) {
        // A new Pair is built per state, so nothing is skipped even when both halves match the
        // previous pair.
        flow.collect { state ->
            collector.emit(Pair(state.reminders, state.mealTime))
        }
    }
}
