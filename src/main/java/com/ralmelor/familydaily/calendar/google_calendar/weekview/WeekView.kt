/*
 * Lays out 24 fixed-height hour rows, with labels in a left column and events drawn as rounded
 * boxes. Setting day or events redraws the view. yOf and rectOf turn times into positions, and
 * onDraw and onTouchEvent both use rectOf, so a tap hits a box exactly as drawn.
 */
package com.ralmelor.familydaily.calendar.google_calendar.weekview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar

/**
 * One day from 00:00 to 24:00, an hour a row, with its events drawn as boxes. A tap on an event
 * reports the event; a tap on an empty slot reports the start of the tapped hour.
 */
class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * At 48dp an hour, the whole day is 1152dp plus padding.
     */
    private val hourHeight = 48.getDp()
    /**
     * Grid lines and event boxes start at this x.
     */
    private val timeColumnWidth = 48.getDp()
    private val linePaint = Paint().apply { color = Color.LTGRAY; strokeWidth = 1.getDp() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 12.getDp() }
    private val eventPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val eventTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 12.getDp() }

    /**
     * The day shown; only its date is read.
     */
    var day: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            invalidate()
        }

    var events: List<WeekViewEvent> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private var onEventClick: ((WeekViewEvent) -> Unit)? = null
    private var onEmptyViewClick: ((Calendar) -> Unit)? = null

    fun setOnEventClickListener(listener: (WeekViewEvent) -> Unit) {
        onEventClick = listener
    }

    fun setEmptyViewClickListener(listener: (Calendar) -> Unit) {
        onEmptyViewClick = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes from the spec whatever its mode; height always covers all 24 hours.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            (hourHeight * 24).toInt() + paddingTop + paddingBottom
        )
    }

    /**
     * Works on a clone, so day itself is never changed.
     */
    private fun dayStart(): Calendar = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun yOf(millis: Long): Float {
        val start = dayStart().timeInMillis
        // Gives minutes since midnight, clamped to the day. For 13:30 that is 810, so y is
        // paddingTop plus 13.5 rows; times outside the day pin to its top or bottom.
        val minutes = ((millis - start) / 60_000L).coerceIn(0L, 24 * 60L)
        return paddingTop + minutes * hourHeight / 60f
    }

    /**
     * Boxes are at least half an hour tall: a 10-minute event at 09:00 is drawn down to 09:30.
     */
    private fun rectOf(event: WeekViewEvent): RectF = RectF(
        timeColumnWidth,
        yOf(event.startTime.timeInMillis),
        width.toFloat() - paddingRight,
        maxOf(yOf(event.endTime.timeInMillis), yOf(event.startTime.timeInMillis) + hourHeight / 2)
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (hour in 0..23) {
            val y = paddingTop + hour * hourHeight
            canvas.drawLine(timeColumnWidth, y, width.toFloat(), y, linePaint)
            // The baseline sits one text size below the line, so each label lies inside its own
            // row.
            canvas.drawText("%02d:00".format(hour), paddingLeft.toFloat(), y + textPaint.textSize, textPaint)
        }
        events.forEach { event ->
            val rect = rectOf(event)
            // A colour of 0 means none was set and falls back to dark grey; later events are drawn
            // over earlier ones.
            eventPaint.color = if (event.color != 0) event.color else Color.DKGRAY
            canvas.drawRoundRect(rect, 4.getDp(), 4.getDp(), eventPaint)
            event.name?.let { canvas.drawText(it, rect.left + 4.getDp(), rect.top + eventTextPaint.textSize + 2.getDp(), eventTextPaint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN is what delivers the matching ACTION_UP to this view.
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        // lastOrNull picks the box drawn last, which is the one on top where boxes overlap.
        val tapped = events.lastOrNull { rectOf(it).contains(event.x, event.y) }
        if (tapped != null) {
            onEventClick?.invoke(tapped)
        } else {
            // A tap 2.5 rows below the top gives hour 2, a Calendar at 02:00 of day; taps in the
            // padding clamp to 0 or 23.
            val hour = ((event.y - paddingTop) / hourHeight).toInt().coerceIn(0, 23)
            onEmptyViewClick?.invoke(dayStart().apply { set(Calendar.HOUR_OF_DAY, hour) })
        }
        // Lets click listeners and accessibility services see the tap as a click.
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
