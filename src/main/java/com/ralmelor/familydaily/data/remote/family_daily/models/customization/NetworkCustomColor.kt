/*
 * Pairs a title with its hex string; both are required and non-null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.customization

data class NetworkCustomColor(
    val title: String,
    val hex: String
)
