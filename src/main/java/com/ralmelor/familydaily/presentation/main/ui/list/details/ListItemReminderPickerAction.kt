/*
 * Prepares a reminder picker bottom sheet for one reminder slot of a single list item. The slot's
 * current reminder is preselected, and the listener registered here keeps both the item and the
 * slot, so the chosen value reaches onListItemReminderChanged with the right target.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.ui.model.list.ListItemUi

internal class ListItemReminderPickerAction(
    private val reminderUi: ReminderUi,
    private val fragment: ListDetailsFragment,
    private val item: ListItemUi
) : (PickerBottomSheetDialogFragmentBuilder<Reminder>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<Reminder>) {
        builder.setDefault(reminderUi.reminder)
        // The picker returns only a Reminder, so the item and reminderUi must travel inside the
        // listener.
        builder.setOnResult(ListItemReminderResultListener(fragment, item, reminderUi))
    }
}
