/*
 * Wraps KeyModule.provide in a Factory of String so the graph can read the
 * FreeTrialConfirmationViewModel key on request.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeTrialConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no state, so create always returns the one instance held in the lazily loaded
   * holder class.
   */
  public static FreeTrialConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module gives back null; otherwise it passes the key
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(FreeTrialConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FreeTrialConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeTrialConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
