/*
 * Wraps KeyModule.provide as a Factory of String: get and the static provide both return the
 * module's class name after a non-null check.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalendarSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the single instance, which the JVM creates on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CalendarSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
