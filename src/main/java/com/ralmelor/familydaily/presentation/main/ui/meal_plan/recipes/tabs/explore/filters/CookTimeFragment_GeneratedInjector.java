/*
 * Declares the single method through which dependencies are injected into a CookTimeFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters;

public interface CookTimeFragment_GeneratedInjector {
  void injectCookTimeFragment(CookTimeFragment cookTimeFragmentUnsafe);
}
