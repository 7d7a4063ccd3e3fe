/*
 * Sets up a String picker bottom sheet that opens with the current note and sends the edited note
 * to onNoteChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class NotePickerConfig(
    private val state: String,
    private val fragment: EventDetailsFragment,
) : (PickerBottomSheetDialogFragmentBuilder<String>) -> Unit {

    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<String>) {
        builder.setDefault(state)
        // A null result becomes an empty note.
        builder.setOnResult { value ->
            fragment.viewModel.onNoteChanged(value ?: "")
        }
    }
}
