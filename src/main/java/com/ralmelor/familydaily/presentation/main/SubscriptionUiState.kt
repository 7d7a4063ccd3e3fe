/*
 * The subscription states the main screen can render: in trial, or not yet started.
 */
package com.ralmelor.familydaily.presentation.main

sealed class SubscriptionUiState {
    object Trial : SubscriptionUiState()
    object BeforeTrial : SubscriptionUiState()
}
