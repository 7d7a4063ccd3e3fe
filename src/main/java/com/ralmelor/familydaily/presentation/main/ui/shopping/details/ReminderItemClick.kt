package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

/**
 * Opens the reminder bottom sheet for the clicked reminder.
 */
class ReminderItemClick(
    private val fragment: ShoppingDetailsFragment
) : (ReminderUi) -> Unit {
    /**
     * Passes the clicked reminder straight through, so the sheet opens for exactly that item.
     */
    override fun invoke(it: ReminderUi) {
        fragment.showReminderBottomSheet(it)
    }
}
