/*
 * Adapts a Preferences flow into a Boolean flow of the show-declined-events setting.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the "show declined event" settings.
 */
class CalendarShowDeclinedEventsFlow(private val flow: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collecting this flow collects the upstream once, translating every snapshot through a
        // new collector.
        flow.collect(CalendarShowDeclinedEventsCollector(collector))
    }
}
