/*
 * Collects a default value and a result callback. build gets a fragment from the subclass's
 * create, stores the default in its arguments under KEY_DEFAULT_VALUE, and attaches the callback
 * only if one was set.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import androidx.core.os.bundleOf

abstract class PickerBottomSheetDialogFragmentBuilder<T> {

    private var defaultValue: T? = null
    private var onResultAction: ((T?) -> Unit)? = null

    fun setDefault(value: T?) {
        this.defaultValue = value
    }

    fun setOnResult(onResultAction: (T?) -> Unit) {
        this.onResultAction = onResultAction
    }

    fun build(): PickerBottomSheetDialogFragment<T> {
        val instance = create()

        instance.arguments = bundleOf(
            KEY_DEFAULT_VALUE to defaultValue
        )

        onResultAction?.let { instance.setOnResultAction(it) }

        return instance
    }

    abstract fun create(): PickerBottomSheetDialogFragment<T>
}
