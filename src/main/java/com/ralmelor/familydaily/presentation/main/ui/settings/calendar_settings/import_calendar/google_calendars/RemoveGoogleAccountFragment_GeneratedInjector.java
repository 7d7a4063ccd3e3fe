/*
 * Declares one method through which a component injects the members of a
 * RemoveGoogleAccountFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars;

public interface RemoveGoogleAccountFragment_GeneratedInjector {
  void injectRemoveGoogleAccountFragment(RemoveGoogleAccountFragment removeGoogleAccountFragment);
}
