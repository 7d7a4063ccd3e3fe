/*
 * Writes a picked reminder, possibly null, into the view model at the index of the entry this
 * action was built for.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

class ReminderSelectedAction(
    private val fragment: ShoppingDetailsFragment,
    private val reminderUi: ReminderUi
) : (Reminder?) -> Unit {
    override fun invoke(reminder: Reminder?) {
        fragment.viewModel.setReminder(reminderUi.index, reminder)
    }
}
