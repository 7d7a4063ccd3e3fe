/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the view model's key name, passed through Preconditions.checkNotNullFromProvides so that a null
 * result fails at once.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no state, so one shared instance serves every caller.
  public static MealPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates INSTANCE lazily, on first access.
  private static final class InstanceHolder {
    private static final MealPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
