/*
 * Declares one method that supplies a MealPlanDayFragment with its injected dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day;

public interface MealPlanDayFragment_GeneratedInjector {
  void injectMealPlanDayFragment(MealPlanDayFragment mealPlanDayFragment);
}
