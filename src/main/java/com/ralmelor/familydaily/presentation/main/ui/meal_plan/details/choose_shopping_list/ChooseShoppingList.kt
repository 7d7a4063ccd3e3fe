/*
 * One selectable shopping list: nullable id, title and a selection action.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

data class ChooseShoppingList(
    val id: String?,
    val title: String,
    val onSelected: () -> Unit,
)
