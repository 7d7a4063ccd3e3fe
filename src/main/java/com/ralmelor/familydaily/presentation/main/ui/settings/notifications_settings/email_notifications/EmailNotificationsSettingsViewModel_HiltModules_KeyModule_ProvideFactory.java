/*
 * Exposes the string from KeyModule.provide as a Dagger Factory. create hands out one shared
 * instance, and provide passes the module's result through Preconditions.checkNotNullFromProvides,
 * so a null key fails at once instead of entering the set.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailNotificationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create first touches it, relying on JVM class
   * initialization to build it exactly once.
   */
  private static final class InstanceHolder {
    private static final EmailNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
