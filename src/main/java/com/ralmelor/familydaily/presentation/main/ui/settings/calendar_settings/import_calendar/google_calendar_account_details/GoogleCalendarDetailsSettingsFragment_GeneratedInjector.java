/*
 * Declares one method through which a Hilt component injects dependencies into a
 * GoogleCalendarDetailsSettingsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details;

public interface GoogleCalendarDetailsSettingsFragment_GeneratedInjector {
  void injectGoogleCalendarDetailsSettingsFragment(
      GoogleCalendarDetailsSettingsFragment googleCalendarDetailsSettingsFragment);
}
