/*
 * Hands out the subscription settings view model's key string through one lazily created factory.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shares a single instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never gets a null entry.
    return Preconditions.checkNotNullFromProvides(SubscriptionSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class initialises on first access, which gives lazy, thread-safe creation.
     */
    private static final SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
