/*
 * Declares the single hook that the dependency component implements to inject dependencies into a
 * ShoppingListSettingsFragment instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings;

public interface ShoppingListSettingsFragment_GeneratedInjector {
  void injectShoppingListSettingsFragment(
      ShoppingListSettingsFragment shoppingListSettingsFragment);
}
