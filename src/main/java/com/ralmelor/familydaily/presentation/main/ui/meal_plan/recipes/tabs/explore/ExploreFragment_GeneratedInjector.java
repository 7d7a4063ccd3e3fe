/*
 * Declares the single method through which dependencies are injected into an ExploreFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragmentUnsafe);
}
