/*
 * Declares one method taking a MealPlanWeekFragment, the entry point for injecting that fragment's
 * dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week;

public interface MealPlanWeekFragment_GeneratedInjector {
  void injectMealPlanWeekFragment(MealPlanWeekFragment mealPlanWeekFragment);
}
