/*
 * Pages recipe cards into the same two-column layout as RecipesAdapter, sizing each image in the
 * same way. The difference is that items come from PagingData and may not be loaded yet.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.databinding.ItemRecipeBinding
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi

class RecipesPagingAdapter(
    private val onClick: (View, Recipe) -> Unit
) : PagingDataAdapter<RecipeMiniUi, RecipeViewHolder>(RecipeMiniUiDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder =
        RecipeViewHolder(
            ItemRecipeBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // This is the same column math as RecipesAdapter. If the spacing changes in
                    // one adapter, change it in the other too, so both lists stay alike.
                    val width = (parent.width - getDp(16) * 3) / 2

                    image.minimumHeight = width
                }, onClick
        )

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet. Binding is then skipped,
        // so a recycled card keeps whatever it last showed until the item arrives.
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
