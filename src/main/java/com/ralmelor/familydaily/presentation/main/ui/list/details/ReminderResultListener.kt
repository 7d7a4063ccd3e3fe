/*
 * Stores a picked reminder in the list's reminder slot given by reminderUi's index.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

internal class ReminderResultListener(
    private val fragment: ListDetailsFragment,
    private val reminderUi: ReminderUi
) : (Reminder?) -> Unit {
    override fun invoke(reminder: Reminder?) {
        // A null reminder is forwarded unchanged for that index.
        fragment.viewModel.setReminder(reminderUi.index, reminder)
    }
}
