/*
 * Tells a ListAdapter's DiffUtil when two calendar view rows are the same row and when a row's
 * shown content has changed.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.calendar.CalendarViewUi

object CalendarViewUiDiffUtil : DiffUtil.ItemCallback<CalendarViewUi>() {


    override fun areItemsTheSame(
        oldItem: CalendarViewUi,
        newItem: CalendarViewUi
    ): Boolean {
        // Identity is the view type alone, so two items with the same type are treated as one row.
        return oldItem.calendarViewType == newItem.calendarViewType
    }

    override fun areContentsTheSame(
        oldItem: CalendarViewUi,
        newItem: CalendarViewUi
    ): Boolean {
        return oldItem.icon == newItem.icon && oldItem.name == newItem.name && oldItem.selected == newItem.selected
    }

}
