/*
 * Holds the immutable state of a Google calendar accounts settings screen: list items, an optional
 * added-account value, a loading flag and an optional error.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.adapter.Item

data class GoogleCalendarSettingUiState(
    val items: List<Item> = emptyList(),
    val isGoogleAccountAdded: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: ErrorMessage? = null
)
