/*
 * Emits, for each Preferences snapshot, whether the meal plan is marked as displayed.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class MealPlanDisplayedCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key counts as true, so the default is displayed until false is saved.
        val displayed = value[CalendarSettingsDataStore.CALENDAR_IS_MEAL_PLAN_DISPLAYED] ?: true
        downstream.emit(displayed)
    }
}
