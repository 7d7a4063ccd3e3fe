/*
 * Tells a DiffUtil list which CalendarEventUi rows to keep, move or rebind when a new list
 * arrives.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import androidx.recyclerview.widget.DiffUtil

/**
 * Events are the same item when their ids match; contents use data class equality.
 */
object CalendarEventUiDiffUtils : DiffUtil.ItemCallback<CalendarEventUi>() {

    /**
     * Matching on the id alone lets an edited event rebind in place.
     */
    override fun areItemsTheSame(oldItem: CalendarEventUi, newItem: CalendarEventUi): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CalendarEventUi, newItem: CalendarEventUi): Boolean =
        oldItem == newItem
}
