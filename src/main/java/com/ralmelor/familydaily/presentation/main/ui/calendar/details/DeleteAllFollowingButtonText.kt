/*
 * Supplies the string resource for the delete-all-following-events label of the recurring delete
 * dialog.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.R

object DeleteAllFollowingButtonText : () -> Int {

    override fun invoke() = R.string.event_details_delete_recurring_event_dialog_button_delete_all_following_events
}
