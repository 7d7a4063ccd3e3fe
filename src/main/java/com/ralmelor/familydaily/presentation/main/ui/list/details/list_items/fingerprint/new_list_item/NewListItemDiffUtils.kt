/*
 * Tells RecyclerView's DiffUtil how to compare new-list-item rows: any two rows count as the same
 * item, equality decides whether the contents changed, and each changed field becomes a bundle key
 * that NewListItemViewHolder's payload bind reads to redraw only that part.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.list.NewListItemUi

object NewListItemDiffUtils : DiffUtil.ItemCallback<NewListItemUi>() {
    /**
     * Returning true for every pair makes DiffUtil report a change as an in-place update, never as
     * a remove plus insert.
     */
    override fun areItemsTheSame(oldItem: NewListItemUi, newItem: NewListItemUi): Boolean = true

    override fun areContentsTheSame(oldItem: NewListItemUi, newItem: NewListItemUi): Boolean {
        return oldItem == newItem
    }

    /**
     * Every differing field is reported; a change to several fields at once sends one key per
     * changed field in a single bundle.
     */
    override fun getChangePayload(oldItem: NewListItemUi, newItem: NewListItemUi): Any? {
        val payload = bundleOf()
        if (oldItem.title != newItem.title) payload.putAll(bundleOf("key_list_title" to newItem.title))
        if (oldItem.listType != newItem.listType) payload.putAll(bundleOf("key_list_type" to newItem.listType))
        if (oldItem.number != newItem.number) payload.putAll(bundleOf("key_list_indexed" to newItem.number))
        if (oldItem.enterMode != newItem.enterMode) payload.putAll(bundleOf("key_list_item_is_enter_mode" to newItem.enterMode))
        // If none of the four fields differ, the default null payload makes the row do a full
        // bind.
        return if (payload.isEmpty()) super.getChangePayload(oldItem, newItem) else payload
    }
}
