/*
 * Compares calendar dates, held as Long values, by plain equality for RecyclerView list diffing.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import androidx.recyclerview.widget.DiffUtil

object DateDiffUtil : DiffUtil.ItemCallback<Long>() {
    override fun areItemsTheSame(oldItem: Long, newItem: Long): Boolean {
        return oldItem == newItem
    }

    /**
     * A matching Long is never redrawn.
     */
    override fun areContentsTheSame(oldItem: Long, newItem: Long): Boolean {
        return oldItem == newItem
    }
}
