/*
 * Diff rules shared by both reminder adapters.
 */
package com.ralmelor.familydaily.presentation.common.reminder

import androidx.recyclerview.widget.DiffUtil

object ReminderUiDiffUtil : DiffUtil.ItemCallback<ReminderUi>() {

    /**
     * Rows with the same index count as one item even when their reminder changes.
     */
    override fun areItemsTheSame(oldItem: ReminderUi, newItem: ReminderUi): Boolean =
        oldItem.index == newItem.index

    /**
     * Data-class equality compares both index and reminder.
     */
    override fun areContentsTheSame(oldItem: ReminderUi, newItem: ReminderUi): Boolean =
        oldItem == newItem
}
