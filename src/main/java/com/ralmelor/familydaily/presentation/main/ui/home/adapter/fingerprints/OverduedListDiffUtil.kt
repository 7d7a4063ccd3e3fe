/*
 * Diffs OverduedListUi rows for the home adapter. Rows match by id and are equal by ==. A changed
 * row yields a Bundle of keys that OverduedListViewHolder reads so it redraws only those fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.OverduedListUi

object OverduedListDiffUtil : DiffUtil.ItemCallback<OverduedListUi>() {

    const val KEY_UPCOMING_LIST_PAYLOADS_DATE = "key_upcoming_list_payloads_date"
    const val KEY_UPCOMING_LIST_PAYLOADS_IS_PRIVATE = "key_upcoming_list_payloads_is_private"
    const val KEY_UPCOMING_LIST_PAYLOADS_LIST_TYPE = "key_upcoming_list_payloads_list_type"
    const val KEY_UPCOMING_LIST_PAYLOADS_ITEMS_SIZE = "key_upcoming_list_payloads_items_size"
    const val KEY_UPCOMING_LIST_PAYLOADS_TITLE = "key_upcoming_list_payloads_title"
    const val KEY_UPCOMING_LIST_PAYLOADS_ASSIGNEES = "key_upcoming_list_payloads_assignees"

    /**
     * Matching by id lets a list keep its row when its date or title changes.
     */
    override fun areItemsTheSame(
        oldItem: OverduedListUi,
        newItem: OverduedListUi
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: OverduedListUi,
        newItem: OverduedListUi
    ) = oldItem == newItem

    override fun getChangePayload(
        oldItem: OverduedListUi,
        newItem: OverduedListUi
    ): Any? {
        // Every differing field adds its key, in the order date, private flag, type, size, title,
        // assignees. The view holder checks each key with containsKey.
        val payload = bundleOf()
        // Values are taken from newItem, but the holder only tests for keys and rereads its item,
        // so the stored values are not used there. Example: a changed title and changed assignees
        // give two keys, which redraw the title and the assignee strip.
        if (oldItem.dateStart != newItem.dateStart) payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_DATE to newItem.dateStart))
        if (oldItem.isPrivateList != newItem.isPrivateList) payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_IS_PRIVATE to newItem.isPrivateList))
        if (oldItem.listType != newItem.listType) payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_LIST_TYPE to newItem.listType))
        if (oldItem.listItemsSize != newItem.listItemsSize) payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_ITEMS_SIZE to newItem.listItemsSize))
        if (oldItem.title != newItem.title) payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_TITLE to newItem.title))
        if (oldItem.assignees != newItem.assignees) payload.putAll(
            bundleOf(
                KEY_UPCOMING_LIST_PAYLOADS_ASSIGNEES to newItem.title
            )
        )

        // An empty bundle means some other field changed. It falls back to the default null
        // payload, so the adapter calls onBind with no payloads and the holder does a full render.
        return if (payload.isEmpty()) super.getChangePayload(oldItem, newItem) else payload
    }
}
