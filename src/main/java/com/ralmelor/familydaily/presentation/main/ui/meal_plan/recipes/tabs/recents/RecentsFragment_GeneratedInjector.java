/*
 * Declares the single method through which dependencies are injected into a RecentsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents;

public interface RecentsFragment_GeneratedInjector {
  void injectRecentsFragment(RecentsFragment recentsFragmentUnsafe);
}
