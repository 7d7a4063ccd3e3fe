// Stand-in for Google Play services common API types, written from the app's callers.
package com.google.android.gms.common.api

/** An OAuth 2.0 scope. */
data class Scope(val scopeUri: String)

class ApiException(val statusCode: Int, message: String?) : Exception("$statusCode: $message")
