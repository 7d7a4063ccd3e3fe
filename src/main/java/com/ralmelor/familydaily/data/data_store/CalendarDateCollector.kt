/*
 * Reads the saved calendar date as a Long from each Preferences snapshot and passes it on to the
 * wrapped downstream collector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import com.ralmelor.familydaily.ext.timeInUtc

import kotlinx.coroutines.flow.FlowCollector

internal class CalendarDateCollector(private val downstream: FlowCollector<Long>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, timeInUtc() is used, so an empty store still emits a value.
        val calendarDate =
            value[CalendarSettingsDataStore.CALENDAR_DATE] ?: timeInUtc()
        downstream.emit(calendarDate)
    }
}
