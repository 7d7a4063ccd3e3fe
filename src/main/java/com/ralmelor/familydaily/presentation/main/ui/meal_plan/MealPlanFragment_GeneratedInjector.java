/*
 * Declares the member-injection entry point for a MealPlanFragment instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan;

public interface MealPlanFragment_GeneratedInjector {
  void injectMealPlanFragment(MealPlanFragment mealPlanFragment);
}
