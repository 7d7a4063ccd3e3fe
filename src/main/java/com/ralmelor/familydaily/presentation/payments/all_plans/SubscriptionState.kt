/*
 * Closed set of subscription phases that the plans screen can show. Each phase is a singleton
 * object.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

sealed class SubscriptionState {
    object BeforeTrial : SubscriptionState()
    object Trial : SubscriptionState()
    object TrialEnded : SubscriptionState()
    object Premium : SubscriptionState()
    object Canceled : SubscriptionState()
}
