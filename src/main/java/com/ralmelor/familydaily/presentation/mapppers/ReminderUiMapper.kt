/*
 * Wraps each reminder, including null ones, with its position in the list, then appends one more
 * entry whose reminder is null.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

import javax.inject.Inject

class ReminderUiMapper @Inject constructor() {
    fun transform(data: List<Reminder?>): List<ReminderUi> {
        return data.mapIndexed { index, reminder ->
            ReminderUi(
                    index = index,
                    reminder = reminder
            )
        }.toMutableList().also {
            // The extra entry's index is the list size before adding it. Two reminders give
            // indices 0, 1 and 2, and an empty input yields a single entry at 0.
            it.add(ReminderUi(index = it.size, reminder = null))
        }
    }
}
