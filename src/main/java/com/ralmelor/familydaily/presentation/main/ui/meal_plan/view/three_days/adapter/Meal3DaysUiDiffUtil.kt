/*
 * Decides how DiffUtil matches meal-type rows: rows with the same meal type count as the same
 * item, and a row is redrawn only when equals reports that its data changed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealPlanTypeDaysUi

object Meal3DaysUiDiffUtil : DiffUtil.ItemCallback<MealPlanTypeDaysUi>() {
    override fun areItemsTheSame(oldItem: MealPlanTypeDaysUi, newItem: MealPlanTypeDaysUi): Boolean {
        return oldItem.mealType == newItem.mealType
    }

    override fun areContentsTheSame(oldItem: MealPlanTypeDaysUi, newItem: MealPlanTypeDaysUi): Boolean {
        return oldItem == newItem
    }
}
