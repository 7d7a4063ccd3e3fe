/*
 * Emits the show-declined-events setting for each Preferences snapshot received.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of "show declined events" settings.
 */
class CalendarShowDeclinedEventsCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // With no stored value the flag defaults to true, so declined events show.
        collector.emit(value[CalendarSettingsDataStore.CALENDAR_SHOW_DECLINED_EVENTS] ?: true)
    }
}
