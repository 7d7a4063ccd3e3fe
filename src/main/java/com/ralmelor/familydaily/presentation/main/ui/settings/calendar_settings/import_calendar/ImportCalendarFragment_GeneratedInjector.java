/*
 * Declares one injection method that fills an ImportCalendarFragment's dependencies in place.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar;

public interface ImportCalendarFragment_GeneratedInjector {
  void injectImportCalendarFragment(ImportCalendarFragment importCalendarFragment);
}
