/*
 * Registers SubscriptionSettingsViewModel with Hilt's view model lookup through a key set and a
 * ViewModel map that use one shared name.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionSettingsViewModel_HiltModules {
  private SubscriptionSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key is the view model's fully qualified class name; it must match the map key below
      // character for character.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected view model under that name, so a lookup by the key yields this instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsViewModel")
    public abstract ViewModel binds(SubscriptionSettingsViewModel vm);
  }
}
