/*
 * Holds an immutable snapshot of the recipe details screen, with tab visibility handled by
 * RecipeDetailsTabsState. Image, cook time and servings may be null, and addToMeal defaults to
 * null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.model.meal.Recipe

data class RecipeDetailsUiState(
    val isStartCookingTopTopVisible: Boolean,
    val image: String?,
    val title: String,
    val cookTime: Int?,
    val servings: Int?,
    val mealType: MealType,
    val favorite: Boolean,
    val tabsState: RecipeDetailsTabsState,
    val addToMeal: Recipe? = null
)
