/*
 * Shows a list of calendar view choices whose updates are diffed by CalendarViewUiDiffUtil.
 * Tapping a row reports that row's view type to the onClick callback given at construction.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemCalendarViewBinding
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ui.model.calendar.CalendarViewUi

class CalendarViewsAdapter(private val onClick: (CalendarViewType) -> Unit) :
    ListAdapter<CalendarViewUi, CalendarViewsAdapter.CalendarViewHolder>(CalendarViewUiDiffUtil) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding =
            ItemCalendarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // getItem reads the list last passed to submitList, so rows change only after a new list
        // is submitted.
        holder.onBind(getItem(position))
    }

    inner class CalendarViewHolder(private val binding: ItemCalendarViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: CalendarViewUi) {
            binding.name.setText(item.name)
            // Puts the icon on the start side of the text; each 0 means no drawable on that side.
            binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            binding.name.setTextColor(ContextCompat.getColor(binding.root.context, item.getTextColor()))
            // The icon tint uses the same color resource as the text, so the icon and the text
            // always share one color.
            binding.name.compoundDrawableTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        item.getTextColor()
                    )
                )
            binding.name.setTypeface(null, item.getTextStyle())
            // The listener is set again on each bind, so a recycled view reports the type of the
            // item it now shows.
            binding.root.setOnClickListener {
                onClick(item.calendarViewType)
            }
        }
    }

}
