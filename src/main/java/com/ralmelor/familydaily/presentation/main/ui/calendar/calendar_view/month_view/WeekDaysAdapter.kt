/*
 * Builds the row of weekday labels. Each item is a date held as a Long, formatted with the pattern
 * "EE" and shortened to two characters.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemWeekDayBinding
import com.ralmelor.familydaily.utils.time.format

/**
 * Items are plain Long dates compared by DateDiffUtil, and the adapter keeps no other state.
 */
class WeekDaysAdapter : ListAdapter<Long, WeekDaysAdapter.WeekDayViewHolder>(DateDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
        val binding = ItemWeekDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return WeekDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class WeekDayViewHolder(private val binding: ItemWeekDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Long) {
            binding.apply {
                // Only the first two characters of the formatted name are kept; a formatted result
                // shorter than two characters would make substring throw
                // StringIndexOutOfBoundsException.
                dayOfWeek.text = item.format("EE")
                    .substring(0, 2)
            }
        }
    }
}
