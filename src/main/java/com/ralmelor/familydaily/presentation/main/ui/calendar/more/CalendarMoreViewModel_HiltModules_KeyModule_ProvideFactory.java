/*
 * Wraps KeyModule.provide() as a Dagger Factory that returns the CalendarMoreViewModel key string.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the nested holder class creates lazily on the first call.
   */
  public static CalendarMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null result from the module with an exception, so null never enters the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalendarMoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalendarMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
