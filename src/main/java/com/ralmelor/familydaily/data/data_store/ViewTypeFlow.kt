/*
 * Presents a Preferences flow as a CalendarViewType flow. Each collection runs the upstream with a
 * new ViewTypeCollector wrapping the caller's collector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import com.ralmelor.familydaily.enums.CalendarViewType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewTypeFlow(private val upstream: Flow<Preferences>) :
    Flow<CalendarViewType> {
    override suspend fun collect(collector: FlowCollector<CalendarViewType>) {
        upstream.collect(ViewTypeCollector(collector))
    }
}
