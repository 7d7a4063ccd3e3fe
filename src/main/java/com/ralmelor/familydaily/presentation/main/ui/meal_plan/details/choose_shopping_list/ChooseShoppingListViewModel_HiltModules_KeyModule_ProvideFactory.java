/*
 * Wraps the ChooseShoppingListViewModel key string in a Factory. With no fields to vary, create
 * always returns one lazily built instance, and get forwards to the static provide.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseShoppingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseShoppingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same object, held by the holder class below.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module ever returned null.
    return Preconditions.checkNotNullFromProvides(ChooseShoppingListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested class used only to delay and guard creation of the single factory instance.
   */
  private static final class InstanceHolder {
    private static final ChooseShoppingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseShoppingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
