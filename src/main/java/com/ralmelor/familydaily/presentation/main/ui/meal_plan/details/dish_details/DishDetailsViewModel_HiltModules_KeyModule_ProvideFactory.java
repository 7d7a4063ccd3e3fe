/*
 * Exposes the DishDetailsViewModel key string as a stateless Factory. create always returns one
 * shared instance, and get forwards to provide.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DishDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DishDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same object; a holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception instead of letting a null key reach Dagger's set.
    return Preconditions.checkNotNullFromProvides(DishDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class on first access only, which makes the single instance lazy and
   * created once.
   */
  private static final class InstanceHolder {
    private static final DishDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DishDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
