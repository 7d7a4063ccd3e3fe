/*
 * Declares the method the dependency graph calls to inject a SendQrCodeViaEmailBottomSheetDialog.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email;

public interface SendQrCodeViaEmailBottomSheetDialog_GeneratedInjector {
  void injectSendQrCodeViaEmailBottomSheetDialog(
      SendQrCodeViaEmailBottomSheetDialog sendQrCodeViaEmailBottomSheetDialog);
}
