/*
 * Builds the navigation action from the recipes screen to recipe details; it carries no arguments.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralmelor.familydaily.R

class RecipesFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationRecipesToNavigationRecipeDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_recipes_to_navigation_recipe_details)
  }
}
