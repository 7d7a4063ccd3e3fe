/*
 * Lists the default event lengths a user can choose in settings, each convertible to milliseconds
 * and described with a plural-aware label.
 */
package com.ralmelor.familydaily.enums

import android.content.Context
import android.os.Parcelable
import android.text.format.DateUtils
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.SettingData
import kotlinx.parcelize.Parcelize

/**
 * Default length of a new event. minutes is what the calendar settings store.
 */
@Parcelize
enum class EventDuration(val minutes: Int) : SettingData {
    MINUTES_15(15),
    MINUTES_30(30),
    MINUTES_45(45),
    MINUTES_60(60),
    MINUTES_90(90),
    MINUTES_120(120);

    /**
     * minutes is an Int and MINUTE_IN_MILLIS a Long, so the product is a Long: MINUTES_90 gives
     * 5,400,000 ms.
     */
    val millis: Long
        get() = minutes * DateUtils.MINUTE_IN_MILLIS

    /**
     * The plural form is picked by the number itself, so 15 gets the plural text for 15 after "15
     * ".
     */
    override fun getDescription(context: Context): String =
        "$minutes ${context.resources.getQuantityString(R.plurals.minutes, minutes)}"

    companion object {
        /**
         * Null when no duration has these minutes.
         */
        fun getEventDuration(minutes: Int): EventDuration? {
            // Exact match only, so 20 gives null.
            return entries.firstOrNull { it.minutes == minutes }
        }
    }
}
