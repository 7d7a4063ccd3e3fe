/*
 * Registers PushNotificationsSettingsViewModel with Dagger multibindings: BindsModule adds the
 * view model to a String-keyed map of ViewModel, and KeyModule adds the matching class-name string
 * to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationsSettingsViewModel_HiltModules {
  private PushNotificationsSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns; both are the view model's fully
     * qualified class name, so renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications.PushNotificationsSettingsViewModel")
    public abstract ViewModel binds(PushNotificationsSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class-name string as the map key above to a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications.PushNotificationsSettingsViewModel";
    }
  }
}
