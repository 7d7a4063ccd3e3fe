/*
 * Fills a month grid with day cells, one MonthDayViewHolder per date, and each cell holds its own
 * nested list of event chips drawn by MonthEventsAdapter. For each MonthDayUi, the holder compares
 * the date's month with currentMonth to choose a full or dimmed look, marks today, trims the event
 * list with a "+N" overflow label, and routes taps. Cell taps go to onEmptyDateClick or onDayClick
 * with the date, and chip taps go to onEventClick. Cell heights are fixed when views are created,
 * from the parent's height at that moment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemCalendarMonthDayBinding
import com.ralmelor.familydaily.ext.dayOfMonth
import com.ralmelor.familydaily.ext.dp
import com.ralmelor.familydaily.ext.month
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

/**
 * currentMonth is a private val that every bind compares with the item's month, so an instance
 * serves one displayed month and showing another month needs a new adapter.
 */
class MonthDaysAdapter(
    private val currentMonth: Int,
    private val onEmptyDateClick: (Long) -> Unit,
    private val onDayClick: (Long) -> Unit,
    val onEventClick: (CalendarItemUi) -> Unit
) :
    ListAdapter<MonthDayUi, MonthDaysAdapter.MonthDayViewHolder>(
        MonthDayUiDiffUtil
    ) {
    inner class MonthDayViewHolder(private val binding: ItemCalendarMonthDayBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Created once per holder and reused across binds: each bind only submits a new list, and
         * the chip click callback forwards straight to the outer onEventClick.
         */
        private val eventsAdapter: MonthEventsAdapter =
            MonthEventsAdapter { onEventClick(it) }

        init {
            binding.events.apply {
                layoutManager = LinearLayoutManager(binding.events.context)
                adapter = eventsAdapter
                VerticalSpaceItemDecoration(2.dp.toInt())
            }
        }

        fun onBind(item: MonthDayUi) {
            binding.apply {
                Log.d(
                    "MonthDayViewHolder",
                    "${item.date.month} , $currentMonth"
                )
                val isCardToday = item.date.toCalendar().isToday()
                // Cells dated in another month get the neutral colour and half opacity, so only
                // in-month cells can get the today background.
                if (item.date.month == currentMonth) {
                    root.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            if (isCardToday) R.color.calendar_month_today else R.color.calendar_month_day
                        )
                    )
                    // Reset to full opacity because holders are recycled; a cell last bound to
                    // another month's day would otherwise stay at 0.5.
                    content.alpha = 1f

                } else {
                    root.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.calendar_previous_month_day_color
                        )
                    )
                    content.alpha = 0.5f
                }

                day.text = item.date.dayOfMonth.toString()
                day.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (isCardToday) R.color.brand_primary else R.color.secondary_text_on_surface
                    )
                )

                // Show at most four events; with more, three fit next to the "+N" label
                val maxSize = if (item.items.size > 4) {
                    // Example: 6 items show 3 chips plus "+3", which accounts for all 6; exactly 4
                    // items show all 4 chips with no label.
                    plus.text = "+${item.items.size - 3}"
                    plus.visible()
                    3
                } else {
                    // Cleared and hidden explicitly so that a recycled cell does not keep a
                    // previous day's count.
                    plus.text = null
                    plus.gone()
                    4
                }

                // take returns the whole list when it is shorter than maxSize, so days with 0 to 4
                // items are shown in full.
                eventsAdapter.submitList(item.items.take(maxSize))
                // An empty day starts a new event there; a day with items opens its full list.
                root.setOnClickListener { if (item.items.isEmpty()) onEmptyDateClick(item.date) else onDayClick(item.date) }

                if (isCardToday) {
                    day.setTypeface(day.typeface, Typeface.BOLD)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthDayViewHolder {
        val binding = ItemCalendarMonthDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        ).also {
            // Each cell gets a sixth of the parent height so six week rows fill the grid;
            // parent.height is 0 before layout, giving zero-height cells.
            it.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parent.height / 6
            )
        }
        return MonthDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthDayViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }
}
