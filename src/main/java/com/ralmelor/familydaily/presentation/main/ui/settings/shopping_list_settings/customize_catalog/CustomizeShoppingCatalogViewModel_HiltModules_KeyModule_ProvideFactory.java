/*
 * Serves the catalog view model's key string to Dagger through one shared factory object. create
 * always returns the same holder instance, and get delegates to the static provide, which reads
 * the string from KeyModule and checks that it is not null.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeShoppingCatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialised only on first use, and the JVM's class initialisation rules
   * make that single creation happen once across threads.
   */
  public static CustomizeShoppingCatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it hands the string back unchanged.
    return Preconditions.checkNotNullFromProvides(CustomizeShoppingCatalogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomizeShoppingCatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeShoppingCatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
