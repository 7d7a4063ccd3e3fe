/*
 * Supplies the string key under which CreateFamilyProfileViewModel is registered, as a stateless
 * Dagger factory shared through a single instance.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a missing key fails at injection rather than
    // when the key is used later.
    return Preconditions.checkNotNullFromProvides(CreateFamilyProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first access, so the shared instance is built lazily and
  // only once.
  private static final class InstanceHolder {
    private static final CreateFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
