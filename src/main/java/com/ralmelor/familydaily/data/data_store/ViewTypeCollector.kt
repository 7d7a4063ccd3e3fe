/*
 * Converts each Preferences snapshot into a CalendarViewType and emits it to the wrapped
 * downstream collector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import com.ralmelor.familydaily.enums.CalendarViewType

import kotlinx.coroutines.flow.FlowCollector

internal class ViewTypeCollector(private val downstream: FlowCollector<CalendarViewType>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The key is null when nothing is stored. It is passed on unchanged, and the null case is
        // left to toCalendarViewType to resolve.
        val key = value[CalendarSettingsDataStore.CALENDAR_VIEW_TYPE]
        val calendarViewType = CalendarViewType.toCalendarViewType(key)
        downstream.emit(calendarViewType)
    }
}
