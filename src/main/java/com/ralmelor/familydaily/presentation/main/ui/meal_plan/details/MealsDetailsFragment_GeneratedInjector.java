/*
 * Declares the member-injection entry point for a MealsDetailsFragment instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details;

public interface MealsDetailsFragment_GeneratedInjector {
  void injectMealsDetailsFragment(MealsDetailsFragment mealsDetailsFragment);
}
