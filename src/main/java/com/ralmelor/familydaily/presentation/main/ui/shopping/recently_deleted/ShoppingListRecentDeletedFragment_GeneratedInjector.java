/*
 * Declares the method through which a ShoppingListRecentDeletedFragment instance receives its
 * injected members.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted;

public interface ShoppingListRecentDeletedFragment_GeneratedInjector {
  void injectShoppingListRecentDeletedFragment(
      ShoppingListRecentDeletedFragment shoppingListRecentDeletedFragment);
}
