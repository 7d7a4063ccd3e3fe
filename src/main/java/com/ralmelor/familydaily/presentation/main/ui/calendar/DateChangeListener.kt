/*
 * Forwards each picked date, in epoch milliseconds, to the calendar fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

internal class DateChangeListener(private val receiver: Calendar2Fragment) : (Long) -> Unit {
    override fun invoke(epochMillis: Long) {
        receiver.viewModel.onDateChanged(epochMillis)
    }
}
