/*
 * Declares the one method that injects dependencies into a RecipesFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes;

public interface RecipesFragment_GeneratedInjector {
  void injectRecipesFragment(RecipesFragment recipesFragment);
}
