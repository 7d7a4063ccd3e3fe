/*
 * Declares the single method the dependency graph uses to inject an AllPlansDialogFragment.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans;

public interface AllPlansDialogFragment_GeneratedInjector {
  void injectAllPlansDialogFragment(AllPlansDialogFragment allPlansDialogFragment);
}
