/*
 * Removes every key from the mutable preferences passed to invoke, leaving them empty.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.MutablePreferences

internal class CalendarSettingsClearAction {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
