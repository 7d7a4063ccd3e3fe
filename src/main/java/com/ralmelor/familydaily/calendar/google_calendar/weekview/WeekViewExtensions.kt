package com.ralmelor.familydaily.calendar.google_calendar.weekview

import android.content.res.Resources
import android.util.TypedValue

/**
 * Pixels for this many dp.
 */
fun Int.getDp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)
