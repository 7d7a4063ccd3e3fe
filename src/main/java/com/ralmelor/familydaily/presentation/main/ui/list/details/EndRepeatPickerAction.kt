/*
 * Opens a Material date picker with the current end-repeat value preselected and sends a confirmed
 * selection to the view model through EndRepeatChangedListener.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.crazylegend.common.TAG
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralmelor.familydaily.R

internal class EndRepeatPickerAction(
    private val state: Long?,
    private val fragment: ListDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.event_details_end_repeat_picker_title)
            .setSelection(state)
            .build()
        // Only a positive-button click delivers the selection, so cancelling leaves the stored
        // value unchanged.
        picker.addOnPositiveButtonClickListener(EndRepeatChangedListener(fragment))
        picker.show(fragment.requireActivity().supportFragmentManager, picker.TAG)
    }
}
