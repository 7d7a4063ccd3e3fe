/*
 * Builds ImportCalendarViewModel instances, which take no dependencies, so get simply calls
 * newInstance and create returns one shared factory.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar;

import dagger.internal.Factory;

public final class ImportCalendarViewModel_Factory implements Factory<ImportCalendarViewModel> {
  @Override
  public ImportCalendarViewModel get() {
    return newInstance();
  }

  public static ImportCalendarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportCalendarViewModel newInstance() {
    return new ImportCalendarViewModel();
  }

  /**
   * Holds the single factory, which the JVM creates on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ImportCalendarViewModel_Factory INSTANCE = new ImportCalendarViewModel_Factory();
  }
}
