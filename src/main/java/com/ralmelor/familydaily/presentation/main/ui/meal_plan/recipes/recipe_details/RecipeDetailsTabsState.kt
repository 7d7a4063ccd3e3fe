/*
 * Works out which recipe tabs to show. The ingredients tab needs a non-empty list, and the
 * instructions tab needs only a non-null value. For example, an empty list with instructions
 * present shows only instructions, so isBothTabsVisible returns false.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions

data class RecipeDetailsTabsState(
    val ingredients: List<ShoppingListItem>? = null,
    val instructions: Instructions? = null,
    val index: Int? = null
) {
    fun isIngredientsVisible(): Boolean = ingredients.isNullOrEmpty().not()
    fun isInstructionsVisible(): Boolean = instructions.isNotNull
    fun isBothTabsVisible(): Boolean = isIngredientsVisible() && isInstructionsVisible()
}
