/*
 * Forwards a changed end day, given as a Long, to the view model's onEndsDayChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

class EndsDayChangedListener(
    private val fragment: EventDetailsFragment,
) : (Long) -> Unit {

    override fun invoke(day: Long) {
        fragment.viewModel.onEndsDayChanged(day)
    }
}
