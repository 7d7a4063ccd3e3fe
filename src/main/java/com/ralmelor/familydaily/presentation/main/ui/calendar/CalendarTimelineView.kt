package com.ralmelor.familydaily.presentation.main.ui.calendar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.crazylegend.datetime.currentCalendar
import com.crazylegend.view.setMargins
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.dp
import com.ralmelor.familydaily.ext.format
import com.ralmelor.familydaily.ext.sp

import java.util.Calendar

class CalendarTimelineView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {


    init {
        orientation = VERTICAL
        initHours()

    }


    private fun initHours() {
        // The range is inclusive, so 25 labels are built, from midnight through midnight of the
        // next day.
        for (i in 0 ..24){
            val textView = TextView(context)

            textView.setId(View.generateViewId())
            val params =
                LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            textView.textSize = 9.sp
            textView.setTextColor(textView.context.getColor(R.color.tertiary_black))
            textView.textAlignment = TEXT_ALIGNMENT_CENTER
            // Only the hour and minute are overwritten, so seconds and the date keep whatever
            // currentCalendar holds.
            val hourCalendar = currentCalendar
            hourCalendar[Calendar.HOUR_OF_DAY] = i
            hourCalendar[Calendar.MINUTE] = 0
            textView.typeface = Typeface.create(null as Typeface?, 300, false)
            textView.layoutParams = params
            // A pattern of "ha" gives labels like "3PM", with no minutes.
            textView.text = hourCalendar.format("ha")

            addView(textView)
            // The label height is only known after layout, so the top margin is set afterwards
            textView.postDelayed(
                {

                    var mProgress = textView.height


                    val margin: Int
                    // Each label after the first is pulled up by its height so its centre
                    // sits on the hour line. For example, a 20px label gets 48dp - 20px.
                    margin = if (i > 0) 48.dp.toInt() - mProgress else 8.dp.toInt() - mProgress/2
                    textView.setMargins(0, margin, 0, 0)
                }, 100
            )
        }
    }
}
