/*
 * Supplies the view model's key string to the graph by delegating to KeyModule.provide, sharing
 * one stateless factory instance.
 */
package com.ralmelor.familydaily.presentation.auth.create_new_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception instead of passing on a null key.
    return Preconditions.checkNotNullFromProvides(CreateNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the instance until create first runs, and JVM class initialization makes it a
   * single object.
   */
  private static final class InstanceHolder {
    private static final CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
