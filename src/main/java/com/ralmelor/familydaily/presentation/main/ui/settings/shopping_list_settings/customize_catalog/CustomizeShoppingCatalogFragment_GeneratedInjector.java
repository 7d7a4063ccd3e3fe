/*
 * Declares the single hook that the dependency component implements to inject dependencies into a
 * CustomizeShoppingCatalogFragment instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog;

public interface CustomizeShoppingCatalogFragment_GeneratedInjector {
  void injectCustomizeShoppingCatalogFragment(
      CustomizeShoppingCatalogFragment customizeShoppingCatalogFragment);
}
