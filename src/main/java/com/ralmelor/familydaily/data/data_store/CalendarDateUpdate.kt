/*
 * Writes the Long given at construction under the calendar date key, replacing any earlier stored
 * value.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Date preference updater.
 */
class CalendarDateUpdate(private val date: Long): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CalendarSettingsDataStore.CALENDAR_DATE] = date
    }
}
