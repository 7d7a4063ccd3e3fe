/*
 * Tells the lists adapter how to diff ListMiniUi rows. Items match by id, and a matched row is
 * redrawn only when one of the compared fields differs.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.list.ListMiniUi

object ListUiDiffUtil : DiffUtil.ItemCallback<ListMiniUi>() {
    override fun areItemsTheSame(oldItem: ListMiniUi, newItem: ListMiniUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ListMiniUi, newItem: ListMiniUi): Boolean {
        // The plus badge is compared by its count alone, and two null badges count as equal.
        // deepEquals checks the assignee lists element by element with ==, so [a, b] and [b, a]
        // differ.
        return oldItem.listType == newItem.listType &&
                oldItem.listItemsSize == newItem.listItemsSize &&
                oldItem.formattedDate == newItem.formattedDate &&
                oldItem.assigneesMini.deepEquals(newItem.assigneesMini) &&
                oldItem.assigneeMiniPlus?.count == newItem.assigneeMiniPlus?.count &&
                oldItem.isPrivateList == newItem.isPrivateList &&
                oldItem.title == newItem.title
    }

    // Element-wise equality of two lists of the same size
    private fun List<*>.deepEquals(otherList: List<*>) =
            this.size == otherList.size && this.foldIndexed(true) { ix, acc, x -> acc && otherList[ix] == x }
}
