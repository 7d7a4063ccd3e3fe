/*
 * Fills the externalScope field of a GoogleCalendarAccountsSettingsFragment with a CoroutineScope
 * from a stored provider. injectMembers resolves the provider on each call and passes the result
 * to the static injectExternalScope, which writes the field directly. The field therefore must not
 * be private, and it stays unset until injection runs.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoogleCalendarAccountsSettingsFragment_MembersInjector implements MembersInjector<GoogleCalendarAccountsSettingsFragment> {
  private final Provider<CoroutineScope> externalScopeProvider;

  public GoogleCalendarAccountsSettingsFragment_MembersInjector(
      Provider<CoroutineScope> externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  public static MembersInjector<GoogleCalendarAccountsSettingsFragment> create(
      Provider<CoroutineScope> externalScopeProvider) {
    return new GoogleCalendarAccountsSettingsFragment_MembersInjector(externalScopeProvider);
  }

  @Override
  public void injectMembers(GoogleCalendarAccountsSettingsFragment instance) {
    injectExternalScope(instance, externalScopeProvider.get());
  }

  public static void injectExternalScope(GoogleCalendarAccountsSettingsFragment instance,
      CoroutineScope externalScope) {
    // Overwrites any earlier value, so injecting twice replaces the scope.
    instance.externalScope = externalScope;
  }
}
