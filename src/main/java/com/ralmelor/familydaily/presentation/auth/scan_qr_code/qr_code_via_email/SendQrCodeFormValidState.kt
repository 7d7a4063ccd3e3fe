/*
 * Carries the email field's error string resource; null means no error is shown.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email

import androidx.annotation.StringRes

data class SendQrCodeFormValidState(
    @StringRes val emailError: Int? = null
)
