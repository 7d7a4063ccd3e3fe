/*
 * Immutable screen state holding the meal plan view items, empty until the first update.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more

import com.ralmelor.familydaily.ui.model.meal.MealPlanViewUi

data class MealPlanMoreUiState(
    val mealPlanViews: List<MealPlanViewUi> = emptyList()
)
