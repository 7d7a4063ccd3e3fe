/*
 * Forwards a changed start day, given as a Long, to the view model's onStartsDayChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

class StartsDayChangedListener(
    private val fragment: EventDetailsFragment,
) : (Long) -> Unit {

    override fun invoke(day: Long) {
        fragment.viewModel.onStartsDayChanged(day)
    }
}
