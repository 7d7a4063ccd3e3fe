/*
 * Exposes KeyModule.provide as a Dagger Factory of String, sharing one stateless instance through
 * a lazily loaded holder class.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleCalendarAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleCalendarAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call, created when InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null value never reaches the string set.
    return Preconditions.checkNotNullFromProvides(GoogleCalendarAccountsSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoogleCalendarAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleCalendarAccountsSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
