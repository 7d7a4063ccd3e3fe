/*
 * Sets the ingredients of a select-ingredients builder to the shopping list captured at
 * construction. Each call assigns that same list reference and replaces any ingredients set
 * before, so later changes to the list are seen by the builder.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsFragmentBuilder

internal class SelectIngredientsConfigurer(
    private val state: List<ShoppingListItem>
) : (SelectIngredientsFragmentBuilder) -> Unit {
    override fun invoke(showSelectIngredient: SelectIngredientsFragmentBuilder) {
        showSelectIngredient.ingredients = state
    }
}
