/*
 * Draws each calendar item as a compact MaterialButton chip inside a day cell. The fill comes from
 * the item's colour string, the text and icon colour come from textColor() applied to that colour,
 * and tapping the chip passes the item to onEventClick. Each bind first applies a full default
 * look. For CalendarEventUi items only, it then adjusts that look by the event response:
 * struck-through text for a decline, an outlined white chip for no response. MonthDaysAdapter
 * keeps one instance per day cell and submits at most four items to it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import com.ralmelor.familydaily.ext.isNone
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.dp
import com.crazylegend.view.setPaddingHorizontal
import com.crazylegend.view.setPaddingVertical
import com.google.android.material.button.MaterialButton
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemCalendarMonthDayEventBinding
import com.ralmelor.familydaily.ext.dp
import com.ralmelor.familydaily.ext.sp
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUiDiffUtils
import com.ralmelor.familydaily.utils.textColor

class MonthEventsAdapter(private val onEventClick: (CalendarItemUi) -> Unit) :
    ListAdapter<CalendarItemUi, MonthEventsAdapter.MonthEventViewHolder>(CalendarItemUiDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthEventViewHolder {
        val binding = ItemCalendarMonthDayEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MonthEventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthEventViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class MonthEventViewHolder(private val binding: ItemCalendarMonthDayEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the bound button itself, since apply yields its receiver, and onBindViewHolder
         * ignores it. Each property is reassigned on every bind because the same button is rebound
         * to different items as the list changes.
         */
        fun onBind(item: CalendarItemUi): MaterialButton = binding.root.apply {
            setPaddingHorizontal(4.dp)
            setPaddingVertical(0.dp)
            // Parsed once so the no-response branch can reuse it as the outline colour; toColorInt
            // throws IllegalArgumentException on a string it cannot parse.
            val backgroundTintColor = item.color.toColorInt()
            backgroundTintList =
                ColorStateList.valueOf(backgroundTintColor)
            text = item.title
            // textColor() maps the parsed colour to a colour resource id, which ContextCompat
            // resolves; the same lookup tints the icon below.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    item.color.toColorInt().textColor()
                )
            )
            // Weight 500 from the default family, not italic.
            typeface = Typeface.create(null, 500, false)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.START
            textSize = 12.sp

            strokeWidth = 0.5.dp.toInt()
            strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.light_gray_4
                )
            )
            // Removing the state list animator drops the elevation change that a MaterialButton
            // shows when pressed.
            stateListAnimator = null
            cornerRadius = 2.dp
            ellipsize = TextUtils.TruncateAt.END
            setOnClickListener {
                onEventClick(item)
            }
            item.icon?.let { setIconResource(it) }

            setIconTint(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        item.color.toColorInt().textColor()
                    )
                )
            )
            iconSize = 16.dp
            // Masks out only the strike-through bit and leaves the other paint flags as they were.
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()


            // Only CalendarEventUi carries an eventResponse, so other items keep the default
            // filled look. The when takes the first matching branch, and a response that matches
            // none of the three branches also keeps the default.
            if (item is CalendarEventUi) {
                when {
                    item.eventResponse.isMaybe -> {}
                    item.eventResponse.isDecline -> {
                        // Strike-through is cleared on every bind above and added only for
                        // declined events.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    item.eventResponse.isNone() -> {
                        // With no response yet, the chip becomes an outline: a 2dp border in the
                        // item's own colour and a white fill, while the text keeps the colour
                        // computed for the filled version.
                        strokeWidth = 2.dp
                        strokeColor = ColorStateList.valueOf(backgroundTintColor)
                        backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                }
            }
        }
    }
}
