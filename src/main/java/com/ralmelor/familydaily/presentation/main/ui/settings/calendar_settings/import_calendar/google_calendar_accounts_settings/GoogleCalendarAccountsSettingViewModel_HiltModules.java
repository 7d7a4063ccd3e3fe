/*
 * Registers GoogleCalendarAccountsSettingViewModel with Hilt through two Dagger modules held in a
 * class that cannot be instantiated. KeyModule adds the class name to a string set, and
 * BindsModule maps that name to the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleCalendarAccountsSettingViewModel_HiltModules {
  private GoogleCalendarAccountsSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings.GoogleCalendarAccountsSettingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, or the set entry and the
     * map entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings.GoogleCalendarAccountsSettingViewModel")
    public abstract ViewModel binds(GoogleCalendarAccountsSettingViewModel vm);
  }
}
