/*
 * Exposes a Preferences flow as a Boolean flow of the events-displayed setting.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the "events displayed" settings.
 */
class CalendarIsEventsDisplayedFlow(private val flow: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection wraps the downstream collector afresh, so every upstream snapshot yields
        // one Boolean.
        flow.collect(CalendarIsEventsDisplayedCollector(collector))
    }
}
