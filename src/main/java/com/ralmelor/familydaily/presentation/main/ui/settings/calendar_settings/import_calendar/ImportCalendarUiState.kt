/*
 * Holds the adapter items the import-calendar list renders; it is empty until the view model
 * supplies items.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar

import com.ralmelor.familydaily.ui.model.adapter.Item

data class ImportCalendarUiState(
    val items: List<Item> = emptyList(),
)
