/*
 * Declares one method through which a Hilt component injects dependencies into a
 * GoogleCalendarAccountsSettingsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings;

public interface GoogleCalendarAccountsSettingsFragment_GeneratedInjector {
  void injectGoogleCalendarAccountsSettingsFragment(
      GoogleCalendarAccountsSettingsFragment googleCalendarAccountsSettingsFragment);
}
