/*
 * Turns each Preferences snapshot into the lists-displayed flag, emitting one Boolean downstream
 * per snapshot.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of "lists displayed" settings.
 */
class CalendarIsListsDisplayedCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key never written yields true, so lists are shown by default.
        val isListsDisplayed = value[CalendarSettingsDataStore.CALENDAR_IS_LISTS_DISPLAYED] ?: true
        collector.emit(isListsDisplayed)
    }

}
