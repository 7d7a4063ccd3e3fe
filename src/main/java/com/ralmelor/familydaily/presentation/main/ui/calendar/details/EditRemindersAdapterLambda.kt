/*
 * Function object that takes each ReminderUi it receives and asks the held EventDetailsFragment to
 * show the reminder bottom sheet for it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

internal class EditRemindersAdapterLambda(
    private val fragment: EventDetailsFragment
) :
    (ReminderUi) -> Unit {
    override fun invoke(it: ReminderUi) = fragment.showReminderBottomSheet(it)
}
