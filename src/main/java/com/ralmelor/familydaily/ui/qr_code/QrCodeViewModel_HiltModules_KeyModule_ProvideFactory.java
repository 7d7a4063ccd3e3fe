/*
 * Serves the QrCodeViewModel key string from KeyModule as a Dagger Factory. get() and provide()
 * both pass it through checkNotNullFromProvides, which throws on null. The factory holds no state,
 * so create() always returns the single instance held in InstanceHolder.
 */
package com.ralmelor.familydaily.ui.qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
