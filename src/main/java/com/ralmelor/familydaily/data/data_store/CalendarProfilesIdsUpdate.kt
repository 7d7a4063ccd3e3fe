/*
 * Saves the id list under the profiles ids key as one comma-joined string.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Calendar profiles ids preference updater.
 */
class CalendarProfilesIdsUpdate(private val ids: List<String>): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // For example, ids a and b are stored as a,b.
        preferences[CalendarSettingsDataStore.CALENDAR_PROFILES_IDS] = ids.joinToString(",")
    }
}
