/*
 * Exposes the key string from KeyModule as a Factory<String>. Both get and the static provide
 * return KeyModule.provide() after a non-null check. The factory keeps no state, so create always
 * returns the single shared instance held in InstanceHolder, which the JVM initializes on first
 * access.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddShoppingItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddShoppingItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddShoppingItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddShoppingItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddShoppingItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
