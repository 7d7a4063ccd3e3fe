/*
 * A row reports user actions through these callbacks. Most of them pass the whole item, while
 * title and assignee changes pass only the item id.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.list.ListItemUi

/**
 * Callbacks from a list item row.
 */
interface ListItemUiListener {
    fun onCompletedChanged(listItemUi: ListItemUi, checked: Boolean)
    fun onTitleChanged(id: String, title: String)
    fun onFocusChanged(listItemUi: ListItemUi, focused: Boolean)
    fun onExpandClick(listItemUi: ListItemUi, expanded: Boolean)
    fun onDueClick(listItemUi: ListItemUi)
    fun onAssigneeClick(id: String, assigneeUi: AssigneeUi)
    fun onReminderClick(listItemUi: ListItemUi, reminderUi: ReminderUi)
}
