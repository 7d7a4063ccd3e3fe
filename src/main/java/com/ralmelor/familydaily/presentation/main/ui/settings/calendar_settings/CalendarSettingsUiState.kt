/*
 * Holds the calendar settings rows to show and whether subscription is shown.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings

import com.ralmelor.familydaily.ui.model.adapter.Item

data class CalendarSettingsUiState(
    val items: List<Item>,
    val showSubscription: Boolean = false
)
