/*
 * Shows a fixed list of recipe cards in a two-column layout. Each new holder's image gets a
 * minimum height equal to one column's width, and RecipeMiniUiDiffUtils drives updates.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.databinding.ItemRecipeBinding
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi

class RecipesAdapter(
    private val onClick: (View, Recipe) -> Unit
) : ListAdapter<RecipeMiniUi, RecipeViewHolder>(RecipeMiniUiDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder =
        RecipeViewHolder(
            ItemRecipeBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // This assumes two columns with three gaps of getDp(16): one on each edge and
                    // one between the columns. For example, with a 1080 px parent and getDp(16) of
                    // 48, (1080 - 144) / 2 = 468.
                    val width = (parent.width - getDp(16) * 3) / 2

                    // Setting the minimum height to the column width keeps each image at least
                    // square before its picture loads.
                    image.minimumHeight = width
                }, onClick
        )

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
