/*
 * Immutable meal-plan screen state; date defaults to utcCalendar()'s time in milliseconds,
 * evaluated whenever a state is built without one.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import com.ralmelor.familydaily.ext.utcCalendar

data class MealPlanUiState(
    val showSubscription: Boolean = false,
    val date: Long = utcCalendar().timeInMillis,
    val formattedDate: String = "",
    val isMoveToday: Boolean = true,
    val mealPlanViewType: MealPlanViewType? = null,
)
