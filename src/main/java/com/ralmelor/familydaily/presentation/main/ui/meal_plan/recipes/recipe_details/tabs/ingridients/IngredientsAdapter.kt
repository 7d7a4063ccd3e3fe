/*
 * Shows a recipe's ingredients as a list with one row per ingredient, each row showing only the
 * ingredient's name. The adapter inflates a row binding per holder, and on each bind the holder
 * writes the name of the item at that position into the row. List updates go through the
 * ListAdapter's diff callback, so only changed rows rebind.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.ingridients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemIngredientBinding
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi

class IngredientsAdapter : ListAdapter<IngredientUi, IngredientsAdapter.IngredientStepViewHolder>(
    IngredientUiDiffUtils
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientStepViewHolder =
        IngredientStepViewHolder(
            ItemIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: IngredientStepViewHolder, position: Int) =
        holder.onBind(
            getItem(position)
        )

    inner class IngredientStepViewHolder(
        private val binding: ItemIngredientBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: IngredientUi) {
            // The row layout's root is itself the text view, so the name is written straight to it
            // and no child lookup is needed.
            binding.root.text = item.name
        }
    }
}
