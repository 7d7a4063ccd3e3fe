/*
 * Declares the method Dagger calls to inject fields into ChooseShoppingListFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list;

public interface ChooseShoppingListFragment_GeneratedInjector {
  void injectChooseShoppingListFragment(ChooseShoppingListFragment chooseShoppingListFragment);
}
