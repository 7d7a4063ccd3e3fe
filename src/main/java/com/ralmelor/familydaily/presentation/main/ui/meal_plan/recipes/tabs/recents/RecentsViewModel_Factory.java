/*
 * Creates RecentsViewModel instances, which take no dependencies. Because the factory has no
 * state, create hands out one shared instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents;

import dagger.internal.Factory;

public final class RecentsViewModel_Factory implements Factory<RecentsViewModel> {
  @Override
  public RecentsViewModel get() {
    return newInstance();
  }

  public static RecentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentsViewModel newInstance() {
    return new RecentsViewModel();
  }

  /**
   * INSTANCE is built only when create first touches this holder. Class initialisation runs once,
   * so concurrent first calls still get a single factory.
   */
  private static final class InstanceHolder {
    private static final RecentsViewModel_Factory INSTANCE = new RecentsViewModel_Factory();
  }
}
