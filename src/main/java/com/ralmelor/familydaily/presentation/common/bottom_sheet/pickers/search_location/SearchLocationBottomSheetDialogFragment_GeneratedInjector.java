/*
 * Declares the hook a Dagger component implements so Hilt can inject the fields of a
 * SearchLocationBottomSheetDialogFragment it receives.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location;

public interface SearchLocationBottomSheetDialogFragment_GeneratedInjector {
  void injectSearchLocationBottomSheetDialogFragment(
      SearchLocationBottomSheetDialogFragment searchLocationBottomSheetDialogFragment);
}
