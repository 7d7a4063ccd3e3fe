/*
 * Declares one method that supplies a MealPlanThreeDaysFragment with its injected dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days;

public interface MealPlanThreeDaysFragment_GeneratedInjector {
  void injectMealPlanThreeDaysFragment(MealPlanThreeDaysFragment mealPlanThreeDaysFragment);
}
