/*
 * Turns each Preferences snapshot into an EventDuration and emits it to the wrapped downstream
 * collector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import com.ralmelor.familydaily.enums.EventDuration

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultEventDurationCollector(private val downstream: FlowCollector<EventDuration>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A stored value is resolved through EventDuration.getEventDuration. If the key is absent,
        // MINUTES_30 is emitted instead.
        val eventDuration =
            value[CalendarSettingsDataStore.CALENDAR_DEFAULT_EVENT_DURATION]?.let {
                EventDuration.getEventDuration(it)
            } ?: EventDuration.MINUTES_30
        downstream.emit(eventDuration)
    }
}
