/*
 * Creates RecipesViewModel instances with its no-argument constructor. The factory holds no state,
 * so create hands out one shared instance from InstanceHolder, while get and newInstance build a
 * new view model on every call.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes;

import dagger.internal.Factory;

public final class RecipesViewModel_Factory implements Factory<RecipesViewModel> {
  @Override
  public RecipesViewModel get() {
    return newInstance();
  }

  public static RecipesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipesViewModel newInstance() {
    return new RecipesViewModel();
  }

  private static final class InstanceHolder {
    private static final RecipesViewModel_Factory INSTANCE = new RecipesViewModel_Factory();
  }
}
