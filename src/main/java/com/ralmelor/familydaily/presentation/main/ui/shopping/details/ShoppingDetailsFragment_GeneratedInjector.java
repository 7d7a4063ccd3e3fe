/*
 * Declares the hook that injects dependencies into a ShoppingDetailsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details;

public interface ShoppingDetailsFragment_GeneratedInjector {
  void injectShoppingDetailsFragment(ShoppingDetailsFragment shoppingDetailsFragment);
}
