package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.pickerDialogBuilder

/**
 * Builds a picker sheet whose result type is String, applies the caller's configuration block,
 * then shows it on the activity's fragment manager rather than this fragment's child manager.
 */
fun Fragment.showCustomColorPicker(block: PickerBottomSheetDialogFragmentBuilder<String>.() -> Unit) {
    val dialog = pickerDialogBuilder {
        CustomColorPicker()
    }.apply(block).build()
    dialog.show(requireActivity().supportFragmentManager, dialog.TAG)
}
