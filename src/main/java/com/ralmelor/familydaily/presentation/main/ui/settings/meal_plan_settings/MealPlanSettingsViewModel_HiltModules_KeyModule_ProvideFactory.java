/*
 * Exposes the MealPlanSettingsViewModel key string as a Dagger Factory of String. get() calls the
 * static provide, which delegates to MealPlanSettingsViewModel_HiltModules.KeyModule.provide. The
 * factory holds no state, so create hands out one shared instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MealPlanSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method yields null, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(MealPlanSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the instance until its first use, and JVM class loading makes
  // that creation thread-safe.
  private static final class InstanceHolder {
    private static final MealPlanSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
