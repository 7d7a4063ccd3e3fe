/*
 * Calls save on the held fragment's view model every time this is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

internal class UnsavedChangesSaveAction(private val fragment: EventDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.save()
    }
}
