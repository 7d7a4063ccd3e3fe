/*
 * Provides the DeactivateFamilyAccountViewModel key string through Dagger's Factory interface.
 * Both get() and the static provide delegate to
 * DeactivateFamilyAccountViewModel_HiltModules.KeyModule.provide. One stateless instance is shared
 * by every caller of create.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeactivateFamilyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeactivateFamilyAccountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared holder instance, never a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returned null, checkNotNullFromProvides would throw instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(DeactivateFamilyAccountViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class lazily and thread-safely, on the first access from
  // create().
  private static final class InstanceHolder {
    private static final DeactivateFamilyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivateFamilyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
