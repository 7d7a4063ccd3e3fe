/*
 * Builds MealTimeUiMapper objects, which need no dependencies, so the factory itself has no state
 * and one shared copy serves every caller.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal;

import dagger.internal.Factory;

public final class MealTimeUiMapper_Factory implements Factory<MealTimeUiMapper> {
  @Override
  public MealTimeUiMapper get() {
    return newInstance();
  }

  public static MealTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealTimeUiMapper newInstance() {
    return new MealTimeUiMapper();
  }

  /**
   * The holder class is loaded only on first use of create, which sets up the single factory
   * lazily.
   */
  private static final class InstanceHolder {
    private static final MealTimeUiMapper_Factory INSTANCE = new MealTimeUiMapper_Factory();
  }
}
