/*
 * Adapts a Preferences flow into an EventDuration flow. Collecting it collects the upstream, and a
 * DefaultEventDurationCollector converts each snapshot for the given collector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import com.ralmelor.familydaily.enums.EventDuration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultEventDurationFlow(private val upstream: Flow<Preferences>) :
    Flow<EventDuration> {
    override suspend fun collect(collector: FlowCollector<EventDuration>) {
        upstream.collect(DefaultEventDurationCollector(collector))
    }
}
