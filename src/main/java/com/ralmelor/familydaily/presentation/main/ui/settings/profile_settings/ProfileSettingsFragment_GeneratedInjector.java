/*
 * Declares one method that injects the members of a ProfileSettingsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
