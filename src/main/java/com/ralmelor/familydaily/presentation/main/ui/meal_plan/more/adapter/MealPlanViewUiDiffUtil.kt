/*
 * Tells the list adapter how to diff meal plan view items. Items count as the same row when their
 * view types match, and that row is rebound only when the items are not equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.adapter

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.meal.MealPlanViewUi

object MealPlanViewUiDiffUtil : DiffUtil.ItemCallback<MealPlanViewUi>() {
    override fun areItemsTheSame(oldItem: MealPlanViewUi, newItem: MealPlanViewUi): Boolean {
        return oldItem.mealPlanViewType == newItem.mealPlanViewType
    }

    override fun areContentsTheSame(oldItem: MealPlanViewUi, newItem: MealPlanViewUi): Boolean {
        return oldItem == newItem
    }
}
