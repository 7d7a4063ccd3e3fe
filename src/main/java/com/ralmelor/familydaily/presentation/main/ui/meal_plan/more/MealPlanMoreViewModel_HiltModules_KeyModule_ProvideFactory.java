/*
 * Supplies KeyModule's view model name to Dagger as a Factory of String. Both get and the static
 * provide return KeyModule.provide after Preconditions.checkNotNullFromProvides, which throws if
 * the value is null. create returns one shared instance held by InstanceHolder, built when that
 * holder class first loads.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanMoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealPlanMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
