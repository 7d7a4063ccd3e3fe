package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import com.ralmelor.familydaily.enums.Reminder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of [Reminder].
 */
class CalendarDefaultReminderCollector(private val collector: FlowCollector<Reminder>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // return the associated default reminder of the value,
        // or the 30' before reminder if null
        val expectedReminder = value[CalendarSettingsDataStore.CALENDAR_DEFAULT_REMINDER]
        // A missing key and a stored value that Reminder.reminderOf does not recognise both yield
        // null, so both fall back to THIRTY_MIN_BEFORE.
        val reminder =
            Reminder.reminderOf(expectedReminder) ?: Reminder.THIRTY_MIN_BEFORE
        collector.emit(reminder)
    }
}
