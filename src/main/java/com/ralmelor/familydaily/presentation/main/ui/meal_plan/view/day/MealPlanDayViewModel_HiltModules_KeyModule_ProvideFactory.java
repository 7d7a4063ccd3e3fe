/*
 * Supplies the day view model's key string from KeyModule to Dagger, and checkNotNullFromProvides
 * rejects a null result.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance from the holder class is shared
    // by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanDayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealPlanDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
