/*
 * Registers GoogleAccountCalendarsSettingsViewModel with Dagger under its fully qualified class
 * name. KeyModule adds that name to a set of strings. BindsModule puts the view model into a map
 * of ViewModel keyed by the same string. The private constructors keep the holder and the modules
 * from being instantiated.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleAccountCalendarsSettingsViewModel_HiltModules {
  private GoogleAccountCalendarsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay equal to the StringKey below, so that the set entry and the map key
      // for this class match.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.GoogleAccountCalendarsSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract, so Dagger supplies the view model itself, typed as ViewModel, under
     * this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.GoogleAccountCalendarsSettingsViewModel")
    public abstract ViewModel binds(GoogleAccountCalendarsSettingsViewModel vm);
  }
}
