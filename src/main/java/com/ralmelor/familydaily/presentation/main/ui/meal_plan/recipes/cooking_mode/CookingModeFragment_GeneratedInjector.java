/*
 * Declares the one method that injects dependencies into a CookingModeFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.cooking_mode;

public interface CookingModeFragment_GeneratedInjector {
  void injectCookingModeFragment(CookingModeFragment cookingModeFragment);
}
