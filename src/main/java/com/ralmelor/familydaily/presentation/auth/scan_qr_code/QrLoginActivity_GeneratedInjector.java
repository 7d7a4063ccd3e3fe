/*
 * Declares the hook through which the dependency graph injects a QrLoginActivity.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code;

public interface QrLoginActivity_GeneratedInjector {
  void injectQrLoginActivity(QrLoginActivity qrLoginActivity);
}
