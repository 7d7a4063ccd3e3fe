/*
 * Records the default event duration in a preferences edit, storing its minutes rather than the
 * enum.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

import com.ralmelor.familydaily.enums.EventDuration

fun MutablePreferences.setDefaultEventDuration(eventDuration: EventDuration) {
    this[CalendarSettingsDataStore.CALENDAR_DEFAULT_EVENT_DURATION] = eventDuration.minutes
}
