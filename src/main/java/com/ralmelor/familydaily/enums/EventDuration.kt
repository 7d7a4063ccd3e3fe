package com.ralmelor.familydaily.enums

import android.text.format.DateUtils

/**
 * Default length of a new event. minutes is what the calendar settings store.
 */
enum class EventDuration(val minutes: Int) {
    MINUTES_15(15),
    MINUTES_30(30),
    MINUTES_45(45),
    MINUTES_60(60),
    MINUTES_90(90),
    MINUTES_120(120);

    val millis: Long
        get() = minutes * DateUtils.MINUTE_IN_MILLIS

    companion object {
        /**
         * Null when no duration has these minutes.
         */
        fun getEventDuration(minutes: Int): EventDuration? {
            return entries.firstOrNull { it.minutes == minutes }
        }
    }
}
