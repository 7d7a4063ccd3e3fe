/*
 * Ingredient rows are matched by id and redrawn when equals reports a difference, so two
 * ingredients sharing an id are treated as one row.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.ingridients

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.recipe.IngredientUi

object IngredientUiDiffUtils : DiffUtil.ItemCallback<IngredientUi>() {
    override fun areItemsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean {
        return oldItem == newItem
    }
}
