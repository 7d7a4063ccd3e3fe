/*
 * Snapshot of the deactivation screen: done flag, loading flag and an optional string-resource
 * error.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate

import androidx.annotation.StringRes

data class DeactivateFamilyAccountUiState(
    val isDeactivated: Boolean = false,
    val isLoading: Boolean = false,
    @StringRes val errorMessage: Int? = null
)
