/*
 * Declares the one method that injects a MealPlanSettingsFragment's members.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings;

public interface MealPlanSettingsFragment_GeneratedInjector {
  void injectMealPlanSettingsFragment(MealPlanSettingsFragment mealPlanSettingsFragment);
}
