/*
 * Binds one recipe card, showing its image, title and prep time, and reports taps with the card
 * view and its Recipe. Both the list adapter and the paging adapter create this holder, so the
 * card renders the same way in both.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemRecipeBinding
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi

class RecipeViewHolder(
    private val binding: ItemRecipeBinding,
    private val onClick: (View, Recipe) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the item from the last bind() call. The render helpers read this field, so it must be
     * assigned before any of them runs.
     */
    private lateinit var item: RecipeMiniUi

    fun bind(item: RecipeMiniUi) {
        // The transition name includes the recipe id, so every card has a unique name that a
        // shared-element transition can match.
        ViewCompat.setTransitionName(
            binding.root,
            "recipe_mini_detail_transition_name_${item.id}"
        )
        // If this assignment moved below the render calls, the first bind would throw
        // UninitializedPropertyAccessException, and later binds would draw the previous recipe.
        this.item = item

        renderImage()
        renderTitle()
        renderTime()

        // The listener is set again on every bind. A recycled card therefore reports the recipe it
        // shows now, not the one it showed before.
        binding.root.setOnClickListener {
            onClick(binding.root, item.recipe)
        }
    }

    private fun renderImage() {
        // Glide.with(view) ties the request to the view. Loading into a recycled view drops that
        // view's earlier request. The bowl icon is shown while loading and also when the load
        // fails.
        Glide.with(binding.image)
            .load(item.image)
            .placeholder(R.drawable.ic_bowl)
            .error(R.drawable.ic_bowl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(binding.image)
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderTime() {
        // A recipe without a cook time (prepTime "null", as a family's own dish) shows none.
        binding.mealTime.text = item.prepTime.toIntOrNull()?.let { "$it MINS" }.orEmpty()
    }
}
