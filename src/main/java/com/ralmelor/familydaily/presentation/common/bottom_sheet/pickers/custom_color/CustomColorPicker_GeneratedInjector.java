/*
 * Declares the hook a Dagger component uses to inject fields into a CustomColorPicker.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color;

public interface CustomColorPicker_GeneratedInjector {
  void injectCustomColorPicker(CustomColorPicker customColorPicker);
}
