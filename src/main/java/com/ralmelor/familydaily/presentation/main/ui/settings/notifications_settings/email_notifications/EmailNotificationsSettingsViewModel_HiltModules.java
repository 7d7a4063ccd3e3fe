/*
 * Registers EmailNotificationsSettingsViewModel with Dagger multibindings in two halves:
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same
 * class-name string to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailNotificationsSettingsViewModel_HiltModules {
  private EmailNotificationsSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns; both spell out the
     * view model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications.EmailNotificationsSettingsViewModel")
    public abstract ViewModel binds(EmailNotificationsSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to a set of strings; changing it without changing the map key above
     * would break the pairing.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications.EmailNotificationsSettingsViewModel";
    }
  }
}
