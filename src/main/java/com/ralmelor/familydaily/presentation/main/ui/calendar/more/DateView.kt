/*
 * Custom view that shows a timestamp as a short weekday name and its day of month, both in bold
 * when the date is today. Setting date redraws both labels at once.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralmelor.familydaily.databinding.ViewCalendarDateBinding
import com.ralmelor.familydaily.ext.dayOfMonth
import com.ralmelor.familydaily.ext.format
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import java.util.Calendar

class DateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent and attached in init. This property must stay above init so the
     * binding exists when addView runs.
     */
    private val binding = ViewCalendarDateBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    var date: Long? = null
        set(value) {
            field = value
            updateUi()
        }

    private val calendar: Calendar? get() = date?.toCalendar()

    private fun updateUi() {
        binding.dayOfWeek.text = calendar?.format("EEE")
        binding.dayOfMonth.text = calendar?.dayOfMonth.toString()

        // A null date gives null here, so the comparison with true treats it as not today.
        val isToday = calendar?.isToday() == true
        Typeface.defaultFromStyle(if (isToday) Typeface.BOLD else Typeface.NORMAL).apply {
            binding.dayOfWeek.typeface = this
            binding.dayOfMonth.typeface = this
        }
    }
}
