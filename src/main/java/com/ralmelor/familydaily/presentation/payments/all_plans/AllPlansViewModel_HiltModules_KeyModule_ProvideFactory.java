/*
 * Exposes KeyModule.provide as a Factory of String, so the graph can request the AllPlansViewModel
 * key without creating the module.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, because the factory holds no state.
   */
  public static AllPlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; otherwise it returns the same
    // string.
    return Preconditions.checkNotNullFromProvides(AllPlansViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
