/*
 * Presents a Preferences flow as a Boolean flow of the shopping-lists-displayed setting.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the "calendar Shopping list displayed" settings.
 */
class CalendarIsShoppingListsDisplayedFlow(private val flow: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream is collected only when this flow is, each snapshot mapped to one Boolean.
        flow.collect(CalendarIsShoppingListsDisplayedCollector(collector))
    }
}
