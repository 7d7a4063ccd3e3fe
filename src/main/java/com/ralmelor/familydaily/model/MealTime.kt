/*
 * Pairs an optional chosen meal time with a default, so the picker always has a value to start
 * from, while the text and color show whether a time was set.
 */
package com.ralmelor.familydaily.model

import android.os.Parcelable
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.hourOfDay
import com.ralmelor.familydaily.ext.minute
import com.ralmelor.familydaily.utils.time.format
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealTime(var time: Long?, val default: Long) : Parcelable {
    /**
     * Stays null until a time is set; hours and minutes read from timeForPicker instead.
     */
    val formatted: String? get() = time?.format("hh:mm a")
    val timeForPicker: Long get() = time ?: default
    val hours: Int get() = timeForPicker.hourOfDay
    val minutes: Int get() = timeForPicker.minute
    val color: Int get() = if (isNotNull(time)) R.color.secondary_black else R.color.light_gray_4
}
