/*
 * Exposes KeyModule.provide's class-name string as a Dagger Factory. create returns one shared
 * instance, and provide routes the value through Preconditions.checkNotNullFromProvides so a null
 * result fails immediately.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first loads this holder class, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final PushNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
