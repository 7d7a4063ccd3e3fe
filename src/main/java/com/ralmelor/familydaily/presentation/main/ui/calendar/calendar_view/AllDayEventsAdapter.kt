/*
 * Lists all-day events as tappable items: ListAdapter diffs submitted CalendarEventUi lists via
 * CalendarEventUiDiffUtils, and each holder styles its root view from the item and forwards taps
 * to the constructor's onClick.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemCalendarEventBinding
import com.ralmelor.familydaily.utils.textColor

class AllDayEventsAdapter(
    private val onClick: (CalendarEventUi) -> Unit,
) : ListAdapter<CalendarEventUi, AllDayEventsAdapter.AllDayEventViewHolder>(CalendarEventUiDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllDayEventsAdapter.AllDayEventViewHolder {
        return AllDayEventViewHolder(
            ItemCalendarEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AllDayEventsAdapter.AllDayEventViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Inner so its click listener can reach the adapter's onClick.
     */
    inner class AllDayEventViewHolder(
        private val binding: ItemCalendarEventBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: CalendarEventUi) = with(binding.root) {
            // Color.parseColor throws IllegalArgumentException on an unparsable color string; the
            // same parsed color is passed to textColor below to pick the text color resource.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color))
            // A null icon becomes resource id 0.
            setIconResource(item.icon ?: 0)
            text = item.title
            setTextColor(ContextCompat.getColor(context, textColor(Color.parseColor(item.color))))
            setOnClickListener {
                onClick(item)
            }
        }
    }
}
