/*
 * Hands the three-day view model's key string from KeyModule to Dagger, and throws if that static
 * provider method returns null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanThreeDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanThreeDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory carries no state, so a single instance, created lazily on first access to the
    // holder class, is returned to all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanThreeDaysViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealPlanThreeDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanThreeDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
