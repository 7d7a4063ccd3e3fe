/*
 * Exposes RecipesViewModel's registered name as a Factory of String. get delegates to provide,
 * which wraps KeyModule.provide in Preconditions.checkNotNullFromProvides, so a null result
 * throws. create always returns the single InstanceHolder instance, initialised when that holder
 * class first loads.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
