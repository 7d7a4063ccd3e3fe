/*
 * Records in a preferences edit whether calendar events are displayed, storing the flag directly.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsEventsDisplayed(isEventsDisplayed: Boolean) {
    this[CalendarSettingsDataStore.CALENDAR_IS_EVENTS_DISPLAYED] = isEventsDisplayed
}
