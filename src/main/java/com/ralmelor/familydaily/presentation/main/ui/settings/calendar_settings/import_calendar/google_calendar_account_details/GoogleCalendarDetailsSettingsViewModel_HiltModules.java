/*
 * Registers GoogleCalendarDetailsSettingsViewModel with Hilt through two Dagger modules held in a
 * class that cannot be instantiated. KeyModule adds the class name to a string set, and
 * BindsModule maps that name to the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleCalendarDetailsSettingsViewModel_HiltModules {
  private GoogleCalendarDetailsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarDetailsSettingsViewModel";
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
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarDetailsSettingsViewModel")
    public abstract ViewModel binds(GoogleCalendarDetailsSettingsViewModel vm);
  }
}
