/*
 * Supplies the category view model's key string to Dagger through one shared factory instance.
 * create returns the instance held by InstanceHolder, and get delegates to the static provide,
 * which reads the string from KeyModule and checks it against null.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeShoppingCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Creates nothing per call; the holder's class initialisation builds the one instance lazily,
   * once, with thread safety from the JVM.
   */
  public static CustomizeShoppingCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, and otherwise returns
    // the string as is.
    return Preconditions.checkNotNullFromProvides(CustomizeShoppingCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomizeShoppingCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeShoppingCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
