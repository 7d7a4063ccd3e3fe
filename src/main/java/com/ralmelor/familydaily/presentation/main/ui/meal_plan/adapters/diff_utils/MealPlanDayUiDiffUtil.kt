/*
 * Diffs MealPlanDayUi rows for a RecyclerView adapter, treating rows with the same date as one row
 * and full equality as unchanged. When only the meals differ, the new meals list is sent as a
 * Bundle payload for a partial rebind.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealPlanDayUi

object MealPlanDayUiDiffUtil : DiffUtil.ItemCallback<MealPlanDayUi>() {
    const val KEY_MEAL_PLAN_DAY_PAYLOADS_DATE = "key_meal_plan_day_payloads_date"
    const val KEY_MEAL_PLAN_DAY_PAYLOADS_MEALS = "key_meal_plan_day_payloads_meals"
    override fun areItemsTheSame(oldItem: MealPlanDayUi, newItem: MealPlanDayUi): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: MealPlanDayUi, newItem: MealPlanDayUi): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: MealPlanDayUi, newItem: MealPlanDayUi): Any? {
        // Only a meals change gives a payload; a change in any other field returns the base null
        // payload and forces a full rebind.
        return if (oldItem.meals != newItem.meals) {
            bundleOf(KEY_MEAL_PLAN_DAY_PAYLOADS_MEALS to newItem.meals)
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }
}
