/*
 * Wraps KeyModule.provide() as a Factory<String> that returns the view model's class name string.
 * The factory has no state, so create always hands back one shared instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAccountCalendarsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleAccountCalendarsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here the method returns a
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(GoogleAccountCalendarsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which gives lazy, single creation
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GoogleAccountCalendarsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleAccountCalendarsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
