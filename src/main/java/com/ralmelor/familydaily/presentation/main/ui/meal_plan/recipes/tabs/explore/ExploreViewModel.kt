package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore

import com.ralmelor.familydaily.data.remote.RecipesFilters

/**
 * Field order must match the RecipesFilters constructor, since arguments are passed by position.
 */
fun ExploreUiState.toFilter() = RecipesFilters(query, cuisine, mealType, cookTime)
