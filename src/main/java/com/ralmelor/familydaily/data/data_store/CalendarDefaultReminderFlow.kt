package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences
import com.ralmelor.familydaily.enums.Reminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [Reminder] transformer, as we have to map the accepted value to the right [Reminder].
 */
class CalendarDefaultReminderFlow(private val flow: Flow<Preferences>): Flow<Reminder> {
    /**
     * Each collection of this flow collects the upstream preferences again and wraps the
     * collector, so it emits one reminder per preferences emission.
     */
    override suspend fun collect(collector: FlowCollector<Reminder>) {
        flow.collect(CalendarDefaultReminderCollector(collector))
    }
}
