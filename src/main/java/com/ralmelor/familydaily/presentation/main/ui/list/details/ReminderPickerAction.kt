/*
 * Prepares the reminder picker bottom sheet for one reminder slot of the list itself, not of an
 * item. The slot's current reminder is preselected, and the result is routed to setReminder.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

internal class ReminderPickerAction(
    private val reminderUi: ReminderUi,
    private val fragment: ListDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<Reminder>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<Reminder>) {
        builder.setDefault(reminderUi.reminder)
        // The listener keeps reminderUi so the result updates the same slot that was opened.
        builder.setOnResult(ReminderResultListener(fragment, reminderUi))
    }
}
