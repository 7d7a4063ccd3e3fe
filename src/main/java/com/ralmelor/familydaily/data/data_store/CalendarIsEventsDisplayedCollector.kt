/*
 * Turns each Preferences snapshot into the events-displayed flag, forwarding exactly one Boolean
 * per snapshot.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of "events displayed" settings.
 */
class CalendarIsEventsDisplayedCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key defaults to true, so events show until turned off.
        val isEventsDisplayed = value[CalendarSettingsDataStore.CALENDAR_IS_EVENTS_DISPLAYED] ?: true
        collector.emit(isEventsDisplayed)
    }

}
