/*
 * Handles a tap on a reminder row by asking the fragment to show the reminder bottom sheet for
 * that reminder.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

internal class RemindersAdapterItemClick(private val fragment: ListDetailsFragment) : (ReminderUi) -> Unit {
    override fun invoke(it: ReminderUi) { fragment.showReminderBottomSheet(it) }
}
