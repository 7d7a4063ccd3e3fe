/*
 * Records the calendar view type in a preferences edit, storing the enum's value under
 * CALENDAR_VIEW_TYPE.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

import com.ralmelor.familydaily.enums.CalendarViewType

fun MutablePreferences.setCalendarViewType(calendarViewType: CalendarViewType) {
    this[CalendarSettingsDataStore.CALENDAR_VIEW_TYPE] = calendarViewType.value
}
