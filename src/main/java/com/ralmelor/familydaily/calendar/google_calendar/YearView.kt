package com.ralmelor.familydaily.calendar.google_calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A view of the calendar module's month/year layouts; it holds whatever views its layout gives it.
 */
class YearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
