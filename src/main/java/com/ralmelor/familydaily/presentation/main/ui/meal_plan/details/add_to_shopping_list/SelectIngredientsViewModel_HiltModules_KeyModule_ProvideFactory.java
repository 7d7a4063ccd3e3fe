/*
 * Provides the SelectIngredientsViewModel key string as a Factory. It keeps no state, so one
 * instance, created lazily through a holder class, is returned by every create call.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectIngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectIngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single cached instance rather than allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(SelectIngredientsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create call; the JVM runs its initializer exactly once.
   */
  private static final class InstanceHolder {
    private static final SelectIngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectIngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
