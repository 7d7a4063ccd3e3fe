/*
 * Forwards the color chosen in a String picker bottom sheet to the event details view model, and
 * sets no default selection.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class CustomColorPickerConfig(
    private val fragment: EventDetailsFragment,
) : (PickerBottomSheetDialogFragmentBuilder<String>) -> Unit {

    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<String>) {
        builder.setOnResult { value ->
            value?.let {
                fragment.viewModel.onColorChanged(it)
            }
        }
    }
}
