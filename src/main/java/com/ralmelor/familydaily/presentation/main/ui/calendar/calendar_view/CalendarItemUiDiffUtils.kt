/*
 * Drives DiffUtil for a list that mixes several CalendarItemUi kinds in one adapter.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items of the calendar (events, lists, list items, shoppings, meals) are the same item when kind
 * and id match; contents use the subtypes' data class equality.
 */
object CalendarItemUiDiffUtils : DiffUtil.ItemCallback<CalendarItemUi>() {

    /**
     * The class check keeps kinds apart: an event and a list that share an id are different rows.
     */
    override fun areItemsTheSame(oldItem: CalendarItemUi, newItem: CalendarItemUi): Boolean =
        oldItem::class == newItem::class && oldItem.id == newItem.id

    /**
     * Silences lint's check on == inside a diff callback for this base type.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CalendarItemUi, newItem: CalendarItemUi): Boolean =
        oldItem == newItem
}
