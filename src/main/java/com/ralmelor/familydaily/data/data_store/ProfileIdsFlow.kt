/*
 * Turns a Preferences flow into a flow of profile id lists. Every collection collects the upstream
 * through a ProfileIdsCollector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileIdsFlow(private val upstream: Flow<Preferences>) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(ProfileIdsCollector(collector))
    }
}
