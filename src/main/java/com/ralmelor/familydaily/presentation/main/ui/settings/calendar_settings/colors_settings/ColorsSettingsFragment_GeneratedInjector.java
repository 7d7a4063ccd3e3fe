/*
 * Declares one injection method that fills a ColorsSettingsFragment's dependencies in place.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings;

public interface ColorsSettingsFragment_GeneratedInjector {
  void injectColorsSettingsFragment(ColorsSettingsFragment colorsSettingsFragment);
}
