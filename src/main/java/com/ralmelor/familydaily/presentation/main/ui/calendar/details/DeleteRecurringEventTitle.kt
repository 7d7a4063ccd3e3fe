/*
 * Supplies the string resource for the title of the recurring-event delete dialog.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.R

object DeleteRecurringEventTitle : () -> Int {

    override fun invoke() = R.string.event_details_delete_recurring_event_dialog_title
}
