/*
 * Supplies the FamilySettingsViewModel key string as a Dagger Factory of String. get() and the
 * static provide both end in FamilySettingsViewModel_HiltModules.KeyModule.provide. create always
 * returns one shared instance, since the factory holds no state.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings;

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
public final class FamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the module method yields null, so a returned key
    // is never null.
    return Preconditions.checkNotNullFromProvides(FamilySettingsViewModel_HiltModules.KeyModule.provide());
  }

  // This holder defers building the instance until create() first touches it, and the JVM's class
  // initialization guards that step across threads.
  private static final class InstanceHolder {
    private static final FamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
