/*
 * Reads the profile ids, which are stored as one comma-separated string, and emits them downstream
 * as a list.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileIdsCollector(private val downstream: FlowCollector<List<String>>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Empty pieces are dropped. A missing key gives an empty list rather than one blank id,
        // and "a,,b" gives [a, b].
        val userIds =
            (value[CalendarSettingsDataStore.CALENDAR_PROFILES_IDS] ?: "").split(",")
                .filter { it.isNotEmpty() }
        downstream.emit(userIds)
    }
}
