/*
 * Immutable snapshot of the Google calendar settings screen's display data, progress flags and
 * optional error; with no arguments it is an empty, idle state, so updates can copy() only the
 * fields that change.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.adapter.Item

data class GoogleCalendarSettingUiState(
    val title: String = "",
    val isTipsVisible: Boolean = false,
    val items: List<Item> = emptyList(),
    val isLoading: Boolean = false,
    val isRemoveLoading: Boolean = false,
    val isAccountRemoved: Boolean = false,
    val errorMessage: ErrorMessage? = null,
    val shareEnableUpdated: String? = null
)
