/*
 * Serves, as a Dagger factory, the key string supplied by RecentsViewModel_HiltModules.KeyModule.
 * provide delegates to that module method and passes the result through checkNotNullFromProvides,
 * which throws if the module ever returns null. create always returns the single instance held in
 * InstanceHolder, since the factory has no state.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
