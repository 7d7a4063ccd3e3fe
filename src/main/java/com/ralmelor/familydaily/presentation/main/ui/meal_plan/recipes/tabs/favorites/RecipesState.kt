/*
 * Recipes defaults to an empty list, so an empty Recipes and Empty are separate states.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites

import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi

/**
 * Either the recipes to show or nothing to show.
 */
sealed class RecipesState {
    data class Recipes(val list: List<RecipeMiniUi> = emptyList()) : RecipesState()
    object Empty : RecipesState()
}
