package com.ralmelor.familydaily.presentation.main.ui.calendar

// New events last half an hour by default.
internal class AddNewEndsProvider(private val date: Long) : () -> Long {
    /**
     * Adds 1,800,000 ms to the start, e.g. a start of 0 gives an end of 1800000.
     */
    override fun invoke() = date + 30 * 60 * 1000
}
