/*
 * Wraps KeyModule.provide as a Dagger factory for the ChefsPickerViewModel key string. A single
 * shared factory lives in a lazily loaded holder class, and every get() returns the module's
 * constant after a non-null check.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChefsPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChefsPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, because a @Provides method
    // without @Nullable may not supply null.
    return Preconditions.checkNotNullFromProvides(ChefsPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only on the first create() call. Class loading therefore
   * gives one INSTANCE without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChefsPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChefsPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
