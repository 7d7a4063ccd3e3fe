package com.ralmelor.familydaily.presentation.main

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

/**
 * UI state for Main module
 *
 * Contains state for:
 * - [drawerProfile]: Navigation drawer profile UI
 * - [subscription]: User's subscription status
 */
data class MainUiState(
    val drawerProfile: DrawerProfileUiState? = null,
    val subscription: SubscriptionUiState? = null,
    val isLoggedOut: Boolean = false,

    // ErrorMessageHandling
    val errorMessage: ErrorMessage? = null
)
