/*
 * Builds the navigation directions for leaving the recipe details screen. The cooking-mode action
 * carries no arguments, while the select-ingredients action packs an ingredient array into a
 * Bundle. Callers go through the companion factory functions, because the private constructor and
 * the private data class keep construction inside them.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.model.ShoppingListItem

class RecipeDetailsFragmentDirections private constructor() {
    private data class ActionNavigationRecipeDetailsToSelectIngredients(
        val ingredients: Array<ShoppingListItem>
    ) : NavDirections {
        override val actionId = R.id.action_navigation_recipe_details_to_select_ingredients

        @Suppress("UNCHECKED_CAST")
        override val arguments get() = Bundle().apply {
            putParcelableArray("ingredients", this@ActionNavigationRecipeDetailsToSelectIngredients.ingredients as Array<out Parcelable>)
        }
    }

    companion object {
        fun actionNavigationRecipeDetailsToNavigationCookingMode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_recipe_details_to_navigation_cooking_mode)

        fun actionNavigationRecipeDetailsToSelectIngredients(
            ingredients: Array<ShoppingListItem>
        ): NavDirections = ActionNavigationRecipeDetailsToSelectIngredients(ingredients)
    }
}
