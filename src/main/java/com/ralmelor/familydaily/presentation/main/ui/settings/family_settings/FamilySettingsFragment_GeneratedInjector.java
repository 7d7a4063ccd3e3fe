/*
 * Declares the one method that injects a FamilySettingsFragment's members.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings;

public interface FamilySettingsFragment_GeneratedInjector {
  void injectFamilySettingsFragment(FamilySettingsFragment familySettingsFragment);
}
