/*
 * Exposes the purchases view model's key string through a single shared factory instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PurchasesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on first use, which makes the singleton lazy and
     * thread-safe.
     */
    private static final PurchasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
