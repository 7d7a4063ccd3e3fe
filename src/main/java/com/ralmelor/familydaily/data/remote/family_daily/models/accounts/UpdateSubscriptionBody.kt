/*
 * Pairs a required sub string with a subProduct that may be null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

data class UpdateSubscriptionBody(
    val sub: String,
    val subProduct: String?,
)
