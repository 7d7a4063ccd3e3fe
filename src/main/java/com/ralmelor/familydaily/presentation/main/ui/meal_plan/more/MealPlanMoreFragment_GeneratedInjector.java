/*
 * Declares the one method that injects dependencies into a MealPlanMoreFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more;

public interface MealPlanMoreFragment_GeneratedInjector {
  void injectMealPlanMoreFragment(MealPlanMoreFragment mealPlanMoreFragment);
}
