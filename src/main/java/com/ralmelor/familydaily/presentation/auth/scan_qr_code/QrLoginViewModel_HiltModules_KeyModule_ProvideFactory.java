/*
 * Exposes KeyModule.provide as a factory of the QrLoginViewModel key, using one shared instance
 * because it holds no state.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide triggers an exception here.
    return Preconditions.checkNotNullFromProvides(QrLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily, when InstanceHolder is first touched by create.
     */
    private static final QrLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
