/*
 * Request body holding the one email address the call sends.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

data class SendQrCodeBody(
    val email: String
)
