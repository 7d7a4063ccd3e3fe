/*
 * Builds the navigation directions that leave the dish-details screen. The companion object is the
 * only entry point, because the constructor is private. The cooking-mode action carries no
 * arguments. The ingredient action wraps the given array in a private data class, which puts it
 * into a new Bundle under the key "ingredients" each time its arguments are read.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.model.ShoppingListItem

class DishDetailsFragmentDirections private constructor() {
    /**
     * As a data class, it compares the array by reference, so two instances holding equal but
     * separate arrays are not equal.
     */
    private data class ActionNavigationDishDetailsToSelectIngredients(
        val ingredients: Array<ShoppingListItem>
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_dish_details_to_select_ingredients

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putParcelableArray("ingredients", this.ingredients)
                return result
            }
    }

    companion object {
        fun actionNavigationDishDetailsToNavigationCookingMode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_dish_details_to_navigation_cooking_mode)

        fun actionNavigationDishDetailsToSelectIngredients(ingredients: Array<ShoppingListItem>):
                NavDirections = ActionNavigationDishDetailsToSelectIngredients(ingredients)
    }
}
