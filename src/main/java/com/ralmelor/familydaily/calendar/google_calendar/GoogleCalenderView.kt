package com.ralmelor.familydaily.calendar.google_calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The calendar module's header area; it holds whatever views its layout gives it.
 */
class GoogleCalenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
