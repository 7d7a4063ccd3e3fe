/*
 * Diff callback for expand rows; it gives no change payload, so a changed row is bound again in
 * full.
 */
package com.ralmelor.familydaily.ui.adapter.other

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi

/**
 * Rows are matched by id; any other change counts as new content.
 */
object ExpandItemsDiffUtils : DiffUtil.ItemCallback<ExpandItemsUi>() {
    override fun areItemsTheSame(oldItem: ExpandItemsUi, newItem: ExpandItemsUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExpandItemsUi, newItem: ExpandItemsUi): Boolean {
        return oldItem == newItem
    }
}
