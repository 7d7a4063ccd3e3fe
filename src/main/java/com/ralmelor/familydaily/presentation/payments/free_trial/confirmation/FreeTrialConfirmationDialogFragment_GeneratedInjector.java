/*
 * Declares the single method the dependency graph uses to inject a
 * FreeTrialConfirmationDialogFragment.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation;

public interface FreeTrialConfirmationDialogFragment_GeneratedInjector {
  void injectFreeTrialConfirmationDialogFragment(
      FreeTrialConfirmationDialogFragment freeTrialConfirmationDialogFragment);
}
