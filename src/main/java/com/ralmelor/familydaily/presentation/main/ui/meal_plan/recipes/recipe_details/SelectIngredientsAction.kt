/*
 * Callback that configures a SelectIngredientsFragmentBuilder by setting its ingredients to the
 * list captured at construction.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsFragmentBuilder

/**
 * Passes the ingredients to the select-ingredients fragment builder.
 */
internal class SelectIngredientsAction(
    private val ingredients: List<ShoppingListItem>
) : (SelectIngredientsFragmentBuilder) -> Unit {

    override fun invoke(builder: SelectIngredientsFragmentBuilder) {
        // Each invocation sets the builder's ingredients to that same captured list.
        builder.ingredients = ingredients
    }
}
