/*
 * Holds the settings screen's list items, logout flag and optional error message.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingsUiState(
    val settings: List<Item> = listOf(),
    val isLoggedOut: Boolean = false,
    val errorMessage: ErrorMessage? = null,
)
