/*
 * Declares the single method through which dependencies are injected into a MealTypeFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters;

public interface MealTypeFragment_GeneratedInjector {
  void injectMealTypeFragment(MealTypeFragment mealTypeFragmentUnsafe);
}
