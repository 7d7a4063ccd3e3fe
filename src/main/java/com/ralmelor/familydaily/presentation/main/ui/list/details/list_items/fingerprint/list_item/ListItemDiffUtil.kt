/*
 * Used by ListItemFingerprint. When ids match but the items differ, DiffUtil asks getChangePayload
 * for a bundle naming the changed fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.list.ListItemUi

/**
 * Rows are matched by item id; a change is sent as a bundle whose keys name what ListItemViewHolder
 * redraws, so a row being edited keeps its focus.
 */
object ListItemDiffUtil : DiffUtil.ItemCallback<ListItemUi>() {
    override fun areItemsTheSame(oldItem: ListItemUi, newItem: ListItemUi): Boolean = oldItem.id == newItem.id

    /**
     * When equals reports a difference, DiffUtil calls getChangePayload for these two items.
     */
    override fun areContentsTheSame(oldItem: ListItemUi, newItem: ListItemUi): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: ListItemUi, newItem: ListItemUi): Any? {
        // A bundle is returned even when no key is set, for example when only the title differs.
        val payload = bundleOf()
        if (oldItem.listType != newItem.listType) payload.putBoolean("list_type_key", true)
        // Keys like this one carry the new value, while list_type_key, date_key and the others
        // only mark a change with true.
        if (oldItem.expanded != newItem.expanded) payload.putBoolean("expanded_key", newItem.expanded)
        if (oldItem.completed != newItem.completed) payload.putBoolean("completed_key", newItem.completed)
        if (oldItem.date != newItem.date) payload.putBoolean("date_key", true)
        // The assignee and its expanded flag share one key, which is set to the new expanded state
        // whenever either of them changes.
        if (oldItem.assignee != newItem.assignee || oldItem.assigneeExpanded != newItem.assigneeExpanded)
            payload.putBoolean("key_list_item_assignee_expanded", newItem.assigneeExpanded)
        if (oldItem.reminders != newItem.reminders) payload.putBoolean("reminders_key", true)
        if (oldItem.number != newItem.number) payload.putBoolean("number_key", true)
        if (oldItem.listIsRecurring != newItem.listIsRecurring) payload.putBoolean("recurring_key", true)
        // Only a changed title is left: the row holds the typed text already.
        return payload
    }
}
