/*
 * Records in a preferences edit whether declined events are shown, writing the boolean straight to
 * its key.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setShowDeclinedEvents(showDeclinedEvents: Boolean) {
    this[CalendarSettingsDataStore.CALENDAR_SHOW_DECLINED_EVENTS] = showDeclinedEvents
}
