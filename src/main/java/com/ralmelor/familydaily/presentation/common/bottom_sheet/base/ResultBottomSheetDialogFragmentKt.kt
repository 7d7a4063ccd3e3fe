/*
 * Wraps a lambda that constructs a ResultBottomSheetDialogFragment subclass D into a builder,
 * calling the lambda again on every build.
 */
@file:JvmName("ResultBottomSheetDialogFragmentKt")

package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

inline fun <reified D : ResultBottomSheetDialogFragment<T>, T> resultDialogBuilder(crossinline action: () -> D): ResultBottomSheetDialogFragmentBuilder<T> {
    return object : ResultBottomSheetDialogFragmentBuilder<T>() {
        override fun create(): D {
            return action()
        }
    }
}
