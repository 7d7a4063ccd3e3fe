/*
 * Holds a single subscription value, sub, as a non-null string.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models

data class NetworkSubscription(
    val sub: String,
)
