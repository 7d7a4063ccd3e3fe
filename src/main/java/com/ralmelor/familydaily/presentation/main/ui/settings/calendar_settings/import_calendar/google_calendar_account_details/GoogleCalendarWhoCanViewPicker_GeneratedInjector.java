/*
 * Declares one method through which a Hilt component injects dependencies into a
 * GoogleCalendarWhoCanViewPicker.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details;

public interface GoogleCalendarWhoCanViewPicker_GeneratedInjector {
  void injectGoogleCalendarWhoCanViewPicker(
      GoogleCalendarWhoCanViewPicker googleCalendarWhoCanViewPicker);
}
