package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.list.NewListItemUi

object NewListItemDiffUtils : DiffUtil.ItemCallback<NewListItemUi>() {
    /**
     * Every pair counts as the same item, so a change always becomes an in-place update rather
     * than a remove and insert of the row.
     */
    override fun areItemsTheSame(oldItem: NewListItemUi, newItem: NewListItemUi): Boolean = true

    override fun areContentsTheSame(oldItem: NewListItemUi, newItem: NewListItemUi): Boolean {
        return oldItem == newItem
    }

    /**
     * Only the first differing field is reported; a change to several fields at once still sends
     * just one key, checked in this order.
     */
    override fun getChangePayload(oldItem: NewListItemUi, newItem: NewListItemUi): Any? {
        return when {
            oldItem.title != newItem.title -> bundleOf("key_list_title" to newItem.title)
            oldItem.listType != newItem.listType -> bundleOf("key_list_type" to newItem.listType)
            oldItem.number != newItem.number -> bundleOf("key_list_indexed" to newItem.number)
            oldItem.enterMode != newItem.enterMode -> bundleOf("key_list_item_is_enter_mode" to newItem.enterMode)
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
