/*
 * Supplies the view model's key string as a Factory by delegating to KeyModule.provide() and
 * rejecting a null result. create() always hands back one shared instance, which is held in a
 * nested class.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null, so null is
    // never passed on.
    return Preconditions.checkNotNullFromProvides(ShoppingItemDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
