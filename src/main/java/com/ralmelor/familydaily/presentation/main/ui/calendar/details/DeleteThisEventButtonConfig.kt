/*
 * Configures a dialog button with its label, outline style and error color, and an action that
 * deletes only this event through the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event.DialogButtonBuilder
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event.DialogButtonStyle

class DeleteThisEventButtonConfig(
    private val fragment: EventDetailsFragment,
) : (DialogButtonBuilder) -> Unit {

    override fun invoke(dialogButton: DialogButtonBuilder) {
        dialogButton.text { R.string.event_details_delete_recurring_event_dialog_button_delete_this_event }
        dialogButton.style { DialogButtonStyle.OUTLINE }
        dialogButton.color { R.color.system_error }
        // The deletion runs inside the lambda handed to action, not while this configuration runs.
        dialogButton.action {
            fragment.viewModel.deleteThisEvent()
        }
    }
}
