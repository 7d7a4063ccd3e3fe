/*
 * Forwards the shopping-lists-displayed flag from each Preferences snapshot to the wrapped Boolean
 * collector.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of "calendar Shopping list displayed" settings.
 */
class CalendarIsShoppingListsDisplayedCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Defaults to true when the key was never written, so shopping lists show initially.
        val isShoppingListDisplayed = value[CalendarSettingsDataStore.CALENDAR_IS_SHOPPING_LISTS_DISPLAYED] ?: true
        collector.emit(isShoppingListDisplayed)
    }

}
