/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(), with
 * Preconditions.checkNotNullFromProvides throwing a NullPointerException if that ever returns
 * null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the nested holder class creates one instance lazily and every
    // call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonthCalendarViewTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MonthCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
