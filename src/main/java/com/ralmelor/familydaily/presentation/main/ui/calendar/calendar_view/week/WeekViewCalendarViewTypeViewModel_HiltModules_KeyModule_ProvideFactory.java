/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the module's name through checkNotNullFromProvides, which throws if the module yields null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeekViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeekViewCalendarViewTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, so the one shared factory is built
   * lazily and only once, under JVM class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final WeekViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
