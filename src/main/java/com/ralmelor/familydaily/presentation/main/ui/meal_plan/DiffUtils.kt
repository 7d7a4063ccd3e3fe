/*
 * Tells the list adapter how to diff meal-plan days: entries with equal dates are the same row,
 * and full equality decides whether it rebinds.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealPlanDayUi1

object DiffUtils : DiffUtil.ItemCallback<MealPlanDayUi1>() {
    override fun areItemsTheSame(oldItem: MealPlanDayUi1, newItem: MealPlanDayUi1): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: MealPlanDayUi1, newItem: MealPlanDayUi1): Boolean {
        return oldItem == newItem
    }

}
