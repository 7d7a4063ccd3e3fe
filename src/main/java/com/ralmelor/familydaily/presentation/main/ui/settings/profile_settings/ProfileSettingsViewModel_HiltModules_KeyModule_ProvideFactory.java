/*
 * Exposes KeyModule.provide's string as a Dagger Factory. create returns one shared instance, and
 * provide checks the module's result with Preconditions.checkNotNullFromProvides, so a null key
 * fails immediately.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
