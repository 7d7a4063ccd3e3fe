/*
 * Records or clears the default reminder in a preferences edit.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

import com.ralmelor.familydaily.enums.Reminder

fun MutablePreferences.setDefaultReminder(reminder: Reminder?) {
    if (reminder != null) {
        this[CalendarSettingsDataStore.CALENDAR_DEFAULT_REMINDER] = reminder.value
    } else {
        // Null removes the key entirely, leaving no stored default reminder.
        remove(CalendarSettingsDataStore.CALENDAR_DEFAULT_REMINDER)
    }
}
