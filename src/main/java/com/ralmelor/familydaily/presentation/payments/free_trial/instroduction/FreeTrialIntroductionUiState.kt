/*
 * Immutable state for the introduction dialog: an optional RevenueCat Package, loading and started
 * flags, and an optional string-resource error.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.instroduction

import androidx.annotation.StringRes

import com.revenuecat.purchases.Package

data class FreeTrialIntroductionUiState(
    val purchasePackage: Package? = null,
    val isLoading: Boolean = false,
    val hasTrialStarted: Boolean = false,
    @StringRes val error: Int? = null
)
