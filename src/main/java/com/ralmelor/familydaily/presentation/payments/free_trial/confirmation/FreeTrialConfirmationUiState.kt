/*
 * Immutable state for the confirmation screen: reminder enabled, loading, and an optional error
 * shown once.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

data class FreeTrialConfirmationUiState(
    val isSubscriptionNotificationEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: ErrorMessage? = null
)
