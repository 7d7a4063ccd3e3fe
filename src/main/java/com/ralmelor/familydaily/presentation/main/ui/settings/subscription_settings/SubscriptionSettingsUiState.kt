/*
 * There are two screen states: a subscribe prompt with an optional day count, or change
 * subscription.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings

sealed class SubscriptionSettingsUiState {
    data class SubscribeNow(val numberOfDays: Int? = null) : SubscriptionSettingsUiState()
    object ChangeSubscription : SubscriptionSettingsUiState()
}
