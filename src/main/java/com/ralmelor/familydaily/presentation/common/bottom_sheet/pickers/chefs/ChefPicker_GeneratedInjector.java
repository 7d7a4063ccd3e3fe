/*
 * Declares the hook a Dagger component uses to inject fields into a ChefPicker.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs;

public interface ChefPicker_GeneratedInjector {
  void injectChefPicker(ChefPicker chefPicker);
}
