/*
 * Declares the hook a Dagger component implements so Hilt can inject the fields of an
 * ImagePickerBottomSheetDialogFragment when it is attached.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers;

public interface ImagePickerBottomSheetDialogFragment_GeneratedInjector {
  void injectImagePickerBottomSheetDialogFragment(
      ImagePickerBottomSheetDialogFragment imagePickerBottomSheetDialogFragment);
}
