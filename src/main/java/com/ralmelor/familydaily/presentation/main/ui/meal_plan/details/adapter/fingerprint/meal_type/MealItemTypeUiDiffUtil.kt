/*
 * Meal type rows are matched by their type, so two rows with the same type count as one row to
 * DiffUtil; contents are compared by equals.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_type

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.meal.details.MealItemTypeUi

object MealItemTypeUiDiffUtil : DiffUtil.ItemCallback<MealItemTypeUi>() {
    override fun areItemsTheSame(oldItem: MealItemTypeUi, newItem: MealItemTypeUi): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: MealItemTypeUi, newItem: MealItemTypeUi): Boolean {
        return oldItem == newItem
    }
}
