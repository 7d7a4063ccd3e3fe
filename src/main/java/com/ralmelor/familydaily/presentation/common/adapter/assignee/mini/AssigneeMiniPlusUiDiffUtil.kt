/*
 * Tells ListAdapter how to match AssigneeMiniPlusUi values: items with equal count are treated as
 * the same entry, and their contents are unchanged when they are equal by ==.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.mini

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi

object AssigneeMiniPlusUiDiffUtil : DiffUtil.ItemCallback<AssigneeMiniPlusUi>() {

    override fun areContentsTheSame(
        oldItem: AssigneeMiniPlusUi,
        newItem: AssigneeMiniPlusUi
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: AssigneeMiniPlusUi,
        newItem: AssigneeMiniPlusUi
    ): Boolean {
        // A changed count is therefore treated as a removal plus an insertion, not as an update.
        return oldItem.count == newItem.count
    }
}
