/*
 * Applies a picked reminder to one list item's slot, identified by the item id and the slot index.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.ui.model.list.ListItemUi

internal class ListItemReminderResultListener(
    private val fragment: ListDetailsFragment,
    private val item: ListItemUi,
    private val reminderUi: ReminderUi
) : (Reminder?) -> Unit {
    override fun invoke(reminder: Reminder?) {
        // A null reminder is passed on unchanged together with the id and index.
        fragment.viewModel.onListItemReminderChanged(item.id, reminderUi.index, reminder)
    }
}
