/*
 * Recipe cards keep their identity across updates by id; DiffUtil redraws a card only when equals
 * finds that it changed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi

object RecipeMiniUiDiffUtils : DiffUtil.ItemCallback<RecipeMiniUi>() {
    override fun areItemsTheSame(oldItem: RecipeMiniUi, newItem: RecipeMiniUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RecipeMiniUi, newItem: RecipeMiniUi): Boolean {
        return oldItem == newItem
    }
}
