@file:JvmName("PickerBottomSheetDialogFragmentKt")

package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

const val KEY_DEFAULT_VALUE = "key_default_value"

/**
 * The lambda supplies the concrete fragment, so one builder works for every picker subclass.
 */
inline fun <reified D : PickerBottomSheetDialogFragment<T>, T> pickerDialogBuilder(crossinline action: () -> D): PickerBottomSheetDialogFragmentBuilder<T> {
    return object : PickerBottomSheetDialogFragmentBuilder<T>() {
        override fun create(): D {
            return action()
        }
    }
}
