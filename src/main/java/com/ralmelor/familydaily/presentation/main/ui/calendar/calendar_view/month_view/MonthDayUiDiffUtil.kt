/*
 * DiffUtil callback for the month grid. Cells match by their day timestamp, and a matched cell is
 * redrawn when data-class equality finds its items changed.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import androidx.recyclerview.widget.DiffUtil

object MonthDayUiDiffUtil : DiffUtil.ItemCallback<MonthDayUi>() {
    override fun areItemsTheSame(oldItem: MonthDayUi, newItem: MonthDayUi): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: MonthDayUi, newItem: MonthDayUi): Boolean {
        return oldItem == newItem
    }
}
