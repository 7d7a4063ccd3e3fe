/*
 * Holds the meal plan screen state, with one variant per orientation.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week

import com.ralmelor.familydaily.ui.model.meal.MealPlanDayUi
import com.ralmelor.familydaily.ui.model.meal.MealPlanTypeDaysUi

sealed class MealPlanWeekUiState {
    /**
     * Defaults give an empty list scrolled to the top.
     */
    data class Portrait(val data: List<MealPlanDayUi> = emptyList(), val scrollTo: Int = 0) :
        MealPlanWeekUiState()

    /**
     * Has no defaults, so callers must always supply data.
     */
    data class Landscape(val data: List<MealPlanTypeDaysUi>) : MealPlanWeekUiState()

}
