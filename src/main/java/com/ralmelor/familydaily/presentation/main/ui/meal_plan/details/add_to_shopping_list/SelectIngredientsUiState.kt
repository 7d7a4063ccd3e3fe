/*
 * Immutable state of the selection screen: the ingredients, the selected ids, a select-all flag,
 * and validIngredients, which starts as null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import com.ralmelor.familydaily.model.ShoppingListItem

data class SelectIngredientsUiState(
    val selectAll: Boolean = true,
    val ingredients: List<ShoppingListItem> = emptyList(),
    val selection: List<String> = emptyList(),
    val validIngredients: List<ShoppingListItem>? = null
)
