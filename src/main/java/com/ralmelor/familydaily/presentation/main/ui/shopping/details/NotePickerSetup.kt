/*
 * Configures a String picker: the given value becomes its default, and the picked note goes
 * through NoteChangedHandler, which turns null into an empty string.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class NotePickerSetup(
    private val state: String,
    private val fragment: ShoppingDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<String>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<String>) {
        builder.setDefault(state)
        builder.setOnResult(NoteChangedHandler(fragment))
    }
}
