/*
 * Sheet state: whether the tip shows, an item waiting to be shown expanded, and the final list
 * once saved.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import com.ralmelor.familydaily.model.ShoppingListItem

data class AddIngredientsUiState(
    val isTipsVisible: Boolean = false,
    val expanded: ShoppingListItem? = null,
    val saved: List<ShoppingListItem>? = null,
)
