/*
 * When invoked as a no-argument function, it calls save on the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

class NeedToSubscribeSaveAction(
    private val fragment: EventDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.save()
    }
}
