/*
 * Exposes KeyModule.provide as a Dagger factory for the CustomColorViewModel key string. One
 * shared factory is created lazily in a holder class, and each get() returns the module's constant
 * after a non-null check.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomColorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomColorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, enforcing that a
    // @Provides method without @Nullable never yields null.
    return Preconditions.checkNotNullFromProvides(CustomColorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested class loads only on the first create() call. JVM class initialization then
   * guarantees a single INSTANCE without locks.
   */
  private static final class InstanceHolder {
    private static final CustomColorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomColorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
