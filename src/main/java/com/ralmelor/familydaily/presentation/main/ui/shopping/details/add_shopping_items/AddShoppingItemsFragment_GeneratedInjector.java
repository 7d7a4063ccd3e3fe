/*
 * Declares the hook that injects dependencies into an AddShoppingItemsFragment instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items;

public interface AddShoppingItemsFragment_GeneratedInjector {
  void injectAddShoppingItemsFragment(AddShoppingItemsFragment addShoppingItemsFragment);
}
