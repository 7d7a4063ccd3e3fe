/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get() and provide() both route
 * through the module method, and create() hands out one shared factory instance.
 */
package com.ralmelor.familydaily.ui.auth.profile.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's precondition check throws if the module method returns null, so a missing key fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(ConfirmFamilyProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmFamilyProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
