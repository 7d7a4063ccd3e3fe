/*
 * Declares one method through which a component injects the members of a
 * GoogleCalendarsSettingsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars;

public interface GoogleCalendarsSettingsFragment_GeneratedInjector {
  void injectGoogleCalendarsSettingsFragment(
      GoogleCalendarsSettingsFragment googleCalendarsSettingsFragment);
}
