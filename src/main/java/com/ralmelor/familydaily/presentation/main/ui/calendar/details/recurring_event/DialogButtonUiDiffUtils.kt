/*
 * Tells ListAdapter how to compare two button lists when it works out which rows changed.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

import androidx.recyclerview.widget.DiffUtil

object DialogButtonUiDiffUtils : DiffUtil.ItemCallback<DialogButtonUi>() {
    /**
     * Rows are matched by their text resource, so two buttons with the same text count as the same
     * row.
     */
    override fun areItemsTheSame(
        oldItem: DialogButtonUi,
        newItem: DialogButtonUi
    ): Boolean =
        oldItem.text == newItem.text

    /**
     * Data-class equality includes the action lambda, so a newly created lambda makes the contents
     * count as changed.
     */
    override fun areContentsTheSame(
        oldItem: DialogButtonUi,
        newItem: DialogButtonUi
    ): Boolean =
        oldItem == newItem
}
