/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(), with
 * Preconditions.checkNotNullFromProvides throwing a NullPointerException on a null result.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllEventsTodayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllEventsTodayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the holder class creates one instance lazily and every call
    // returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllEventsTodayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllEventsTodayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllEventsTodayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
