/*
 * Defines the compile-time string constants for the remote API layer: custom request header names,
 * the single path parameter name, and the relative endpoint paths under /api/accounts.
 */
package com.ralmelor.familydaily.data.remote

//Headers
const val X_HEADER_FAMILYORGANIZER_NAME = "X-HEADER-FAMILYORGANIZER"
const val X_HEADER_APP_VERSION_NAME = "X-HEADER-APP-VERSION"
const val X_HEADER_DEVICE_NAME = "X-HEADER-DEVICE-NAME"
const val X_HEADER_DEVICE_TYPE = "X-HEADER-DEVICE-TYPE"
const val X_HEADER_DEVICE_VERSION_NAME = "X-HEADER-DEVICE-VERSION"
const val X_HEADER_DEVICE_ID_NAME = "X-HEADER-DEVICE-ID"
const val X_HEADER_TIMEZONE = "X-HEADER-TIMEZONE"
const val ACCEPT_HEADER_NAME = "Accept"

//Params
const val EMAIL_PATH = "email"

//Urls
const val CREATE_ACCOUNT_URL = "/api/accounts"
const val GET_ACCOUNT_URL = "/api/accounts/me"
const val LOGIN_URL = "/api/accounts/login"
/**
 * The braces wrap EMAIL_PATH's value, so this reads /api/accounts/reset/{email}; renaming
 * EMAIL_PATH changes the placeholder too.
 */
const val ASK_RESET_EMAIL = "/api/accounts/reset/{$EMAIL_PATH}"
const val RESET_PASSWORD_URL = "/api/accounts/password"
const val SEND_QR_CODE_URL = "/api/accounts/sendqrcode"
const val QR_CODE_LOGIN_URL = "/api/accounts/qrlogin"
const val SYNC_DATAS = "/api/accounts/me/datas"
