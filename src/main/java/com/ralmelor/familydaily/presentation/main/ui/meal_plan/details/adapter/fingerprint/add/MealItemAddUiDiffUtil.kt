/*
 * Compares MealItemAddUi rows for list diffing. Rows with the same mealType count as the same
 * item, and their content counts as unchanged only when the whole objects are equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.add

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.details.MealItemAddUi

object MealItemAddUiDiffUtil : DiffUtil.ItemCallback<MealItemAddUi>() {
    override fun areItemsTheSame(oldItem: MealItemAddUi, newItem: MealItemAddUi) =
        oldItem.mealType == newItem.mealType

    override fun areContentsTheSame(oldItem: MealItemAddUi, newItem: MealItemAddUi) =
        oldItem == newItem
}
