/*
 * Declares one injection method that fills a CalendarSettingsFragment's dependencies in place.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings;

public interface CalendarSettingsFragment_GeneratedInjector {
  void injectCalendarSettingsFragment(CalendarSettingsFragment calendarSettingsFragment);
}
