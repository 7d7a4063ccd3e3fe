/*
 * Sets up the repeat-mode picker bottom sheet with the current mode as the default and routes the
 * chosen mode to setRepeat through RepeatModeResultListener.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

internal class RepeatPickerAction(
    private val state: RecurringMode,
    private val fragment: ListDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<RecurringMode>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<RecurringMode>) {
        // state is non-null here, though the result listener accepts a null mode.
        builder.setDefault(state)
        builder.setOnResult(RepeatModeResultListener(fragment))
    }
}
