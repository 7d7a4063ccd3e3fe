/*
 * Exposes KeyModule.provide as a Factory of String: get and the static provide both return the
 * module's class name after a non-null check.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImportCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one shared instance, which the JVM creates on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ImportCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
