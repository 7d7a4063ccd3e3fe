/*
 * Returns the Calendar's epoch millis plus EventDuration.MINUTES_60.millis, reading the Calendar
 * each time it is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.enums.EventDuration

import java.util.Calendar

internal class EmptyClickEndMillis(private val time: Calendar) : () -> Long {
    override fun invoke(): Long = time.timeInMillis + EventDuration.MINUTES_60.millis
}
