/*
 * Closes the held event details fragment by calling its dismiss on every invocation.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

internal class UnsavedChangesDismissAction(private val fragment: EventDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
