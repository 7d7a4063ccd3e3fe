/*
 * Exposes the KeyModule string through Dagger's Factory interface; get() and the static provide()
 * both return KeyModule.provide() after a non-null check.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanWeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanWeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanWeekViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory is created the first time create() reaches this holder, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MealPlanWeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanWeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
