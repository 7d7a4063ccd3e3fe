/*
 * Declares the hook a Dagger component calls to inject SelectIngredientsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list;

public interface SelectIngredientsFragment_GeneratedInjector {
  void injectSelectIngredientsFragment(SelectIngredientsFragment selectIngredientsFragment);
}
