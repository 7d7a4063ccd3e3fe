/*
 * Defines the arguments key shared by picker builders and fragments, plus pickerDialogBuilder,
 * which wraps a fragment-creating lambda in a builder that calls it on every build.
 */
@file:JvmName("PickerBottomSheetDialogFragmentKt")

package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

const val KEY_DEFAULT_VALUE = "key_default_value"

inline fun <T> pickerDialogBuilder(crossinline action: () -> PickerBottomSheetDialogFragment<T>): PickerBottomSheetDialogFragmentBuilder<T> {
    return object : PickerBottomSheetDialogFragmentBuilder<T>() {
        override fun create(): PickerBottomSheetDialogFragment<T> {
            return action()
        }
    }
}
