/*
 * Exposes the key string from KeyModule as a Factory<String>. Both get and the static provide
 * return KeyModule.provide() after a non-null check. The factory holds no state, so create always
 * returns the single shared instance in InstanceHolder, which the JVM builds on first access.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShoppingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShoppingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
