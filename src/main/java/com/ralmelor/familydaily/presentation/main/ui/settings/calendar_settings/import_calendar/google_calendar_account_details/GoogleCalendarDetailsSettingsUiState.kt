/*
 * Immutable state for the calendar details page: the page title, the rows to render, and an
 * optional one-off error message.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.adapter.Item

data class GoogleCalendarDetailsSettingsUiState(
    val title: String = "",
    val items: List<Item> = emptyList(),
    val errorMessage: ErrorMessage? = null
)
