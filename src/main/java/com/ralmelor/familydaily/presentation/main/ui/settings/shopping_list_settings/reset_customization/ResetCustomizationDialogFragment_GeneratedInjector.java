/*
 * Declares the single method through which the dependency component injects a
 * ResetCustomizationDialogFragment's fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization;

public interface ResetCustomizationDialogFragment_GeneratedInjector {
  void injectResetCustomizationDialogFragment(
      ResetCustomizationDialogFragment resetCustomizationDialogFragment);
}
