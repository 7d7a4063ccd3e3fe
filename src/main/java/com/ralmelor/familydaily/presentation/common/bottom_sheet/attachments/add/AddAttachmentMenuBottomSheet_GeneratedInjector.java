/*
 * Declares the hook a Dagger component implements so Hilt can inject the fields of an
 * AddAttachmentMenuBottomSheet it receives.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add;

public interface AddAttachmentMenuBottomSheet_GeneratedInjector {
  void injectAddAttachmentMenuBottomSheet(
      AddAttachmentMenuBottomSheet addAttachmentMenuBottomSheet);
}
