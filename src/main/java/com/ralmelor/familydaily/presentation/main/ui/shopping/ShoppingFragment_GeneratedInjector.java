/*
 * Declares how the component injects a ShoppingFragment's fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping;

public interface ShoppingFragment_GeneratedInjector {
  void injectShoppingFragment(ShoppingFragment shoppingFragment);
}
