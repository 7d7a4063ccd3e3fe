/*
 * Declares the one method that injects a DeactivateFamilyAccountFragment's members.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate;

public interface DeactivateFamilyAccountFragment_GeneratedInjector {
  void injectDeactivateFamilyAccountFragment(
      DeactivateFamilyAccountFragment deactivateFamilyAccountFragment);
}
