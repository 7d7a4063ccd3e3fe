/*
 * Exposes the recently-deleted view model's key string as a Factory that calls
 * KeyModule.provide(). create() returns a single shared instance, which is built lazily when
 * InstanceHolder is first loaded.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method yields null, instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(ShoppingListRecentlyDeletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
