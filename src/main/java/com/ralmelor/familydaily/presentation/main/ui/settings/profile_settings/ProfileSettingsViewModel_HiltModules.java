/*
 * Registers ProfileSettingsViewModel with Dagger multibindings: BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds the matching class-name string to a set of
 * strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileSettingsViewModel_HiltModules {
  private ProfileSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's fully qualified class name and must stay identical to
     * KeyModule.provide's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings.ProfileSettingsViewModel")
    public abstract ViewModel binds(ProfileSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings.ProfileSettingsViewModel";
    }
  }
}
