/*
 * Diff callback for grouped title rows; with no payload, a changed row is bound again in full.
 */
package com.ralmelor.familydaily.ui.adapter.other.grouped_title

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi

/**
 * Grouped titles carry only their text, so the text is also their identity.
 */
object GroupedTitleDiffUtils : DiffUtil.ItemCallback<GroupedTitleUi>() {
    override fun areItemsTheSame(oldItem: GroupedTitleUi, newItem: GroupedTitleUi): Boolean {
        // Two rows sharing the same title text count as one entry to the differ.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: GroupedTitleUi, newItem: GroupedTitleUi): Boolean {
        return oldItem == newItem
    }
}
