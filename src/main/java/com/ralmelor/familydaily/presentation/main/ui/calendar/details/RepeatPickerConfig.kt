/*
 * Sets up a RecurringMode picker bottom sheet that opens with the current mode and hands the
 * chosen mode to setRepeat.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class RepeatPickerConfig(
    private val state: RecurringMode,
    private val fragment: EventDetailsFragment,
) : (PickerBottomSheetDialogFragmentBuilder<RecurringMode>) -> Unit {

    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<RecurringMode>) {
        builder.setDefault(state)
        // The result goes straight to setRepeat without a null check.
        builder.setOnResult { value ->
            fragment.viewModel.setRepeat(value)
        }
    }
}
