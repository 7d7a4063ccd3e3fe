/*
 * Prepares a reminder picker to open on one slot's current reminder and to report the pick to the
 * view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

class ReminderPickerSetup(
    private val reminderUi: ReminderUi,
    private val fragment: EventDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<Reminder>) -> Unit {

    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<Reminder>) {
        builder.setDefault(reminderUi.reminder)
        // The slot's index goes with the result, so the view model knows which reminder to
        // replace.
        builder.setOnResult { reminder ->
            fragment.viewModel.onReminderChanged(reminderUi.index, reminder)
        }
    }
}
