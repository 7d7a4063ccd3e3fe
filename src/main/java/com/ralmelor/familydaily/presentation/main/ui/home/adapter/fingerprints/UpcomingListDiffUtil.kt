/*
 * Compares UpcomingListUi rows for the home adapter's DiffUtil by matching them on id and on
 * equality. Unlike the event diff, its change payload gathers every differing field among six into
 * one Bundle. Each entry is keyed by the constants below and holds the new value.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi

object UpcomingListDiffUtil : DiffUtil.ItemCallback<UpcomingListUi>() {

    /**
     * A list holder that reads this payload needs these exact keys to learn which parts of the row
     * changed.
     */
    const val KEY_UPCOMING_LIST_PAYLOADS_DATE: String = "key_upcoming_list_payloads_date"
    const val KEY_UPCOMING_LIST_PAYLOADS_IS_PRIVATE: String = "key_upcoming_list_payloads_is_private"
    const val KEY_UPCOMING_LIST_PAYLOADS_LIST_TYPE: String = "key_upcoming_list_payloads_list_type"
    const val KEY_UPCOMING_LIST_PAYLOADS_ITEMS_SIZE: String =
        "key_upcoming_list_payloads_items_size"
    const val KEY_UPCOMING_LIST_PAYLOADS_TITLE: String = "key_upcoming_list_payloads_title"
    const val KEY_UPCOMING_LIST_PAYLOADS_ASSIGNEES: String =
        "key_upcoming_list_payloads_assignees"

    override fun areItemsTheSame(oldItem: UpcomingListUi, newItem: UpcomingListUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UpcomingListUi, newItem: UpcomingListUi): Boolean {
        return oldItem == newItem
    }

    /**
     * Every changed field among these six is reported together in one payload.
     */
    override fun getChangePayload(oldItem: UpcomingListUi, newItem: UpcomingListUi): Any? {
        // The Bundle starts empty, and each differing field adds its key and new value. For
        // example, if the date and the title change, the Bundle holds two entries,
        // KEY_UPCOMING_LIST_PAYLOADS_DATE and KEY_UPCOMING_LIST_PAYLOADS_TITLE.
        val payload = bundleOf()
        if (oldItem.date != newItem.date) {
            payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_DATE to newItem.date))
        }
        if (oldItem.isPrivateList != newItem.isPrivateList) {
            payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_IS_PRIVATE to newItem.isPrivateList))
        }
        if (oldItem.listType != newItem.listType) {
            payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_LIST_TYPE to newItem.listType))
        }
        if (oldItem.listItemsSize != newItem.listItemsSize) {
            payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_ITEMS_SIZE to newItem.listItemsSize))
        }
        if (oldItem.title != newItem.title) {
            payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_TITLE to newItem.title))
        }
        if (oldItem.assignees != newItem.assignees) {
            payload.putAll(bundleOf(KEY_UPCOMING_LIST_PAYLOADS_ASSIGNEES to newItem.assignees))
        }
        // If the rows are unequal but none of these six differ, nothing was added, so the default
        // payload is returned and the row is fully rebound.
        return if (payload.isEmpty()) super.getChangePayload(oldItem, newItem) else payload
    }

}
