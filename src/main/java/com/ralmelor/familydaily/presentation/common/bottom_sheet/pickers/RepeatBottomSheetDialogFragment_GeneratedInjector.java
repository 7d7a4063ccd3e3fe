/*
 * Declares the hook a Dagger component implements so Hilt can inject the fields of a
 * RepeatBottomSheetDialogFragment it receives.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers;

public interface RepeatBottomSheetDialogFragment_GeneratedInjector {
  void injectRepeatBottomSheetDialogFragment(
      RepeatBottomSheetDialogFragment repeatBottomSheetDialogFragment);
}
