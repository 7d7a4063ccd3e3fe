/*
 * Declares the injection method Dagger uses for DishDetailsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details;

public interface DishDetailsFragment_GeneratedInjector {
  void injectDishDetailsFragment(DishDetailsFragment dishDetailsFragment);
}
