/*
 * Supplies the reset view model's key string through one shared, stateless factory instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetCustomizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetCustomizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first access, so the JVM creates the single instance lazily
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ResetCustomizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetCustomizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetCustomizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
