/*
 * Declares one method taking a SettingsFragment, the entry point for injecting that fragment's
 * dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
