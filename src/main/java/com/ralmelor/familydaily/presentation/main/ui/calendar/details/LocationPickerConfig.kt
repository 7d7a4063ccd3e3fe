/*
 * Sets up a String picker bottom sheet that opens with the current location and passes its result
 * to onLocationChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class LocationPickerConfig(
    private val state: String,
    private val fragment: EventDetailsFragment,
) : (PickerBottomSheetDialogFragmentBuilder<String>) -> Unit {

    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<String>) {
        builder.setDefault(state)
        // Unlike the note picker, this passes a null result on unchanged.
        builder.setOnResult { value ->
            fragment.viewModel.onLocationChanged(value)
        }
    }
}
