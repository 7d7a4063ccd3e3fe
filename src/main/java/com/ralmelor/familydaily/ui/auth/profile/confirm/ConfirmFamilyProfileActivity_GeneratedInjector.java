/*
 * Declares the hook through which the confirm-profile activity receives its injected fields.
 */
package com.ralmelor.familydaily.ui.auth.profile.confirm;

public interface ConfirmFamilyProfileActivity_GeneratedInjector {
  void injectConfirmFamilyProfileActivity(
      ConfirmFamilyProfileActivity confirmFamilyProfileActivity);
}
