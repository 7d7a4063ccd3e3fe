/*
 * Holds one subscription notification flag, reminderTrialEnd, which is true unless set otherwise.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

data class NetworkEnableSubscriptionNotification(
    val reminderTrialEnd: Boolean = true
)
