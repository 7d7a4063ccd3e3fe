/*
 * Exposes the family view model's KeyModule class-name string as a Factory, with one stateless
 * factory instance shared by all callers.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayFamilyViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DayFamilyViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on first access, so class loading creates the single
    // instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(DayFamilyViewCalendarViewTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DayFamilyViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DayFamilyViewCalendarViewTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
