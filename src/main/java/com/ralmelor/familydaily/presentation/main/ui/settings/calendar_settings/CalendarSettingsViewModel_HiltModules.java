/*
 * Holds two Dagger modules for CalendarSettingsViewModel. BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarSettingsViewModel_HiltModules {
  private CalendarSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsViewModel")
    public abstract ViewModel binds(CalendarSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Repeats the StringKey text above character for character, so the set entry and the map key
      // name the same class.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsViewModel";
    }
  }
}
