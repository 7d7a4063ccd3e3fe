/*
 * Configures a Reminder picker for one reminder entry, using that entry's current reminder as the
 * default.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

class ReminderPickerSetup(
    private val reminderUi: ReminderUi,
    private val fragment: ShoppingDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<Reminder>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<Reminder>) {
        builder.setDefault(reminderUi.reminder)
        // The same reminderUi supplies the index, so the picked value updates the entry that
        // opened the picker.
        builder.setOnResult(ReminderSelectedAction(fragment, reminderUi))
    }
}
