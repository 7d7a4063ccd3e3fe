/*
 * Extension functions that turn the recipe details state flow into one flow per screen part, each
 * by wrapping the receiver in its own projecting flow class.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.model.meal.Recipe
import kotlinx.coroutines.flow.Flow

/*
 * The parts of the recipe details state that RecipeDetailsFragment observes, each through its
 * projecting flow beside this file.
 */
fun Flow<RecipeDetailsUiState>.cookingTopVisibleFlow(): Flow<Boolean> = StartCookingVisibleFlow(this)
/**
 * Each call builds a new wrapper, so calling it twice gives two separate flows.
 */
fun Flow<RecipeDetailsUiState>.imageFlow(): Flow<String?> = ImageFlow(this)
fun Flow<RecipeDetailsUiState>.titleFlow(): Flow<String?> = TitleStateFlow(this)
fun Flow<RecipeDetailsUiState>.cookTimeFlow(): Flow<Int?> = CookTimeFlow(this)
fun Flow<RecipeDetailsUiState>.servingsFlow(): Flow<Int?> = ServingsStateFlow(this)
fun Flow<RecipeDetailsUiState>.mealTypeFlow(): Flow<MealType> = MealTypeStateFlow(this)
fun Flow<RecipeDetailsUiState>.favoriteFlow(): Flow<Boolean> = FavoriteFlow(this)
/**
 * Typed as a non-null Recipe, unlike the image, title, cook time and servings flows.
 */
fun Flow<RecipeDetailsUiState>.addToMealRecipeFlow(): Flow<Recipe> = AddToMealFlow(this)
fun Flow<RecipeDetailsUiState>.tabsStateFlow(): Flow<RecipeDetailsTabsState> = TabsStateFlow(this)
