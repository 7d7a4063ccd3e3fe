/*
 * Declares the single method through which a ShoppingItemDetailsFragment instance receives its
 * injected members.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details;

public interface ShoppingItemDetailsFragment_GeneratedInjector {
  void injectShoppingItemDetailsFragment(ShoppingItemDetailsFragment shoppingItemDetailsFragment);
}
