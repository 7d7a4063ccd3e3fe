/*
 * Supplies the RefreshViewModel key string from RefreshViewModel_HiltModules.KeyModule through one
 * shared factory instance created lazily by the nested holder class.
 */
package com.ralmelor.familydaily.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefreshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key never reaches the
    // string set.
    return Preconditions.checkNotNullFromProvides(RefreshViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final RefreshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
