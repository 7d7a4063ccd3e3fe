/*
 * Sets up a text picker bottom sheet for the note. The current note is the initial value, and the
 * result goes to NoteChangedListener, which stores it through the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

internal class NoteDialogAction(
    private val state: String,
    private val fragment: ListDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<String>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<String>) {
        builder.setDefault(state)
        builder.setOnResult(NoteChangedListener(fragment))
    }
}
