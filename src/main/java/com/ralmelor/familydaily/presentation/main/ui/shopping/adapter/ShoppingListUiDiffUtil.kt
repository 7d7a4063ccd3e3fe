/*
 * Tells the list adapter when two entries are the same list, by id, and when a row's shown content
 * is unchanged, by comparing the displayed fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListMiniUi

object ShoppingListUiDiffUtil : DiffUtil.ItemCallback<ShoppingListMiniUi>() {
    override fun areItemsTheSame(
        oldItem: ShoppingListMiniUi,
        newItem: ShoppingListMiniUi
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ShoppingListMiniUi,
        newItem: ShoppingListMiniUi
    ): Boolean =
        (oldItem.listItemsSize == newItem.listItemsSize
                && oldItem.formattedDate == newItem.formattedDate
                && oldItem.assigneesMini.deepEquals(newItem.assigneesMini)
                && oldItem.assigneeMiniPlus?.count == newItem.assigneeMiniPlus?.count
                && oldItem.title == newItem.title)

    /**
     * Compares sizes first so other[i] cannot go out of bounds, then compares elements pairwise
     * with ==; [a, b] against [a, c] maps to [true, false] and returns false.
     */
    private fun List<*>.deepEquals(other: List<*>): Boolean {
        if (this.size != other.size) return false
        return this.mapIndexed { i, it -> it == other[i] }.all { it }
    }
}
