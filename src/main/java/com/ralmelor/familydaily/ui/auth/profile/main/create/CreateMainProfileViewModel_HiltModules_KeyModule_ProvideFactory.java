/*
 * Supplies the string key under which CreateMainProfileViewModel is registered, as a stateless
 * Dagger factory shared through a single instance.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateMainProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateMainProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a missing key fails at injection time.
    return Preconditions.checkNotNullFromProvides(CreateMainProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first access, so every create() call returns the same
  // lazily built object.
  private static final class InstanceHolder {
    private static final CreateMainProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMainProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
