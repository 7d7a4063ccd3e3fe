/*
 * Request body holding a single token string.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models

data class NetworkFirebaseToken(
    val token: String
)
