/*
 * Supplies the view model's key string from KeyModule through a single shared factory, checking
 * that the string is not null before returning it.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AskResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception rather than returning null if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(AskResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AskResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
