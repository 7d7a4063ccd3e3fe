/*
 * Declares the single hook that the dependency component implements to inject dependencies into a
 * CustomizeShoppingCategoryFragment instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category;

public interface CustomizeShoppingCategoryFragment_GeneratedInjector {
  void injectCustomizeShoppingCategoryFragment(
      CustomizeShoppingCategoryFragment customizeShoppingCategoryFragment);
}
