/*
 * Wraps a Preferences flow as a Long flow. Each collection collects the upstream through a new
 * CalendarDateCollector, giving one date per upstream snapshot.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarDateFlow(private val upstream: Flow<Preferences>) :
    Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(CalendarDateCollector(collector))
    }
}
