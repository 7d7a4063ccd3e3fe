/*
 * Deletes the event shown on the details screen, asking first when it recurs; every path ends in a
 * view model call, either directly or from a dialog button.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event.dialogButton
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event.showFamilyDailyCustomDialog

class DeleteEventAction(private val fragment: EventDetailsFragment) : () -> Unit {

    override fun invoke() {
        // A null or empty repeat label counts as a single event, so only non-empty text opens the
        // choice between deleting this event and deleting all following ones.
        if (fragment.binding.preview.repeat.text?.isNotEmpty() == true) {
            fragment.showFamilyDailyCustomDialog {
                title(DeleteRecurringEventTitle)
                buttons(
                    dialogButton(DeleteThisEventButtonConfig(fragment)),
                    dialogButton {
                        text(DeleteAllFollowingButtonText)
                        style(DeleteAllFollowingButtonStyle)
                        color(DeleteAllFollowingButtonColor)
                        action { fragment.viewModel.deleteAllFallowingEvents() }
                    },
                )
            }
        } else fragment.viewModel.delete()
    }
}
