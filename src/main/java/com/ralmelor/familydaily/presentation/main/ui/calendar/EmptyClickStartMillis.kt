/*
 * Returns the Calendar's epoch millis when invoked, not when built.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import java.util.Calendar

internal class EmptyClickStartMillis(private val time: Calendar) : () -> Long {
    override fun invoke(): Long = time.timeInMillis
}
