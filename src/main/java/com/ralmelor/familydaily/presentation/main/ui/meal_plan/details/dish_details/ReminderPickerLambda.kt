/*
 * Configures a picker sheet for one reminder entry: it preselects that entry's current Reminder
 * and reports the picked value together with the entry's index.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi

class ReminderPickerLambda(
    private val reminderUi: ReminderUi,
    private val fragment: DishDetailsFragment
) : Function1<PickerBottomSheetDialogFragmentBuilder<Reminder>, Unit> {
  override operator fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<Reminder>) {
    builder.apply {
      setDefault(reminderUi.reminder)
      setOnResult {
        // The index is read from the ReminderUi captured at construction, so the view model learns
        // which reminder entry the picked value belongs to.
        fragment.viewModel.onReminderChanged(reminderUi.index, it)
      }
    }
  }
}
