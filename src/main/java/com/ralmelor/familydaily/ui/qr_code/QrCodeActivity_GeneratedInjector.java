/*
 * Declares the single entry point that injects dependencies into a QrCodeActivity.
 */
package com.ralmelor.familydaily.ui.qr_code;

public interface QrCodeActivity_GeneratedInjector {
  void injectQrCodeActivity(QrCodeActivity qrCodeActivity);
}
