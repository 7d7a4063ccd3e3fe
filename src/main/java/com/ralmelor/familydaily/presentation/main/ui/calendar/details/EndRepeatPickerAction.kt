/*
 * Shows a Material date picker set to the current end-repeat value and passes a confirmed
 * selection to onEndRepeatChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.crazylegend.common.getTAG
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralmelor.familydaily.R

class EndRepeatPickerAction(
    private val state: Long?,
    private val fragment: EventDetailsFragment,
) : () -> Unit {

    override fun invoke() {
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.event_details_end_repeat_picker_title)
            .setSelection(state)
            .build()
            .apply {
                // Only a positive-button click reaches the view model, and the selection arrives
                // as UTC milliseconds.
                addOnPositiveButtonClickListener { value ->
                    fragment.viewModel.onEndRepeatChanged(value)
                }
                show(fragment.requireActivity().supportFragmentManager, getTAG())
            }
    }
}
