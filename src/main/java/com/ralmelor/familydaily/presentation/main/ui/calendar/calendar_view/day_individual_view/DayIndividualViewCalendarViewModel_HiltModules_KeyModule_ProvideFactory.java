/*
 * Wraps the individual view model's KeyModule class-name string in a Factory, reusing one
 * stateless factory instance for every caller.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayIndividualViewCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DayIndividualViewCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a nested holder class, so it is created lazily and thread-safely on
    // the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(DayIndividualViewCalendarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DayIndividualViewCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DayIndividualViewCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
