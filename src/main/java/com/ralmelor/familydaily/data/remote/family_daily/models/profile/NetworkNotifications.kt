/*
 * Wraps a nullable list of integers that defaults to null when omitted.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

data class NetworkNotifications(
    val notifications: List<Int>? = null
)
