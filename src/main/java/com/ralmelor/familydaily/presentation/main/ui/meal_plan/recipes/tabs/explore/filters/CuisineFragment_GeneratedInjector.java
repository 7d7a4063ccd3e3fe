/*
 * Declares the single method through which dependencies are injected into a CuisineFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters;

public interface CuisineFragment_GeneratedInjector {
  void injectCuisineFragment(CuisineFragment cuisineFragmentUnsafe);
}
