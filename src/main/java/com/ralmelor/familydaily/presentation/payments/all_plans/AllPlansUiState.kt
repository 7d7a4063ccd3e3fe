/*
 * Holds the state of the plans screen: subscription options, trial and subscribed flags, loading
 * and an optional error string resource.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import androidx.annotation.StringRes

/**
 * Copies of this value update the state; the defaults give no plans, no error and no loading.
 */
data class AllPlansUiState(
    val subscriptionState: SubscriptionState? = null,
    val withTrial: Boolean? = null,
    val subscriptions: List<SubscriptionUiState> = listOf(),
    val isSubscribed: Boolean = false,
    val isLoading: Boolean = false,
    @StringRes val errorMessage: Int? = null,
)
