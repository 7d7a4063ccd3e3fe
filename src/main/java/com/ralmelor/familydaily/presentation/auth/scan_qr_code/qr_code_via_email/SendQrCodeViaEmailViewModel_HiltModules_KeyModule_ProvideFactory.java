/*
 * Provides the SendQrCodeViaEmailViewModel key string by calling KeyModule.provide, through a
 * single shared factory object.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendQrCodeViaEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendQrCodeViaEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, since the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from provide with an exception rather than returning it.
    return Preconditions.checkNotNullFromProvides(SendQrCodeViaEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendQrCodeViaEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendQrCodeViaEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
