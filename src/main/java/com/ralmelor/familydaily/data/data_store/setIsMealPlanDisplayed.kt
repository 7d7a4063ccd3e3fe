/*
 * Records in a preferences edit whether the meal plan is displayed, storing the boolean unchanged.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsMealPlanDisplayed(isMealPlanDisplayed: Boolean) {
    this[CalendarSettingsDataStore.CALENDAR_IS_MEAL_PLAN_DISPLAYED] = isMealPlanDisplayed
}
