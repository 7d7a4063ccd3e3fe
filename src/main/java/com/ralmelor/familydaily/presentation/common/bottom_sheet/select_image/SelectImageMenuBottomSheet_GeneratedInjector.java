/*
 * Declares one method through which a SelectImageMenuBottomSheet instance receives its injected
 * dependencies.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image;

public interface SelectImageMenuBottomSheet_GeneratedInjector {
  void injectSelectImageMenuBottomSheet(SelectImageMenuBottomSheet selectImageMenuBottomSheet);
}
