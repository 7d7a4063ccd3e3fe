/*
 * Declares the one method that injects dependencies into a RecipeDetailsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details;

public interface RecipeDetailsFragment_GeneratedInjector {
  void injectRecipeDetailsFragment(RecipeDetailsFragment recipeDetailsFragment);
}
