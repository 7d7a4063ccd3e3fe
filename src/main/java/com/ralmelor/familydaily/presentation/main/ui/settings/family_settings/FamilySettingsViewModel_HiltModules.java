/*
 * Registers FamilySettingsViewModel with Dagger by its fully qualified class name. BindsModule
 * contributes the view model to a string-keyed map of ViewModel. KeyModule contributes that same
 * name to a set of strings, so both multibindings refer to the same entry.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilySettingsViewModel_HiltModules {
  private FamilySettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.FamilySettingsViewModel")
    public abstract ViewModel binds(FamilySettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.FamilySettingsViewModel";
    }
  }
}
