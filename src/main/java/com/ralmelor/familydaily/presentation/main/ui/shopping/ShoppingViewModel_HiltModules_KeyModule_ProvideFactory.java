/*
 * Provides the shopping view model's key string through one shared factory instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the same stateless instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning a null key from the module.
    return Preconditions.checkNotNullFromProvides(ShoppingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder only on first use, so creation is lazy and thread-safe.
     */
    private static final ShoppingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
