/*
 * Stores an optional result callback. build asks the subclass's create for a fragment and attaches
 * the callback to it only when one has been set.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

abstract class ResultBottomSheetDialogFragmentBuilder<T> {

    private var onResultAction: ((T?) -> Unit)? = null

    fun setOnResultAction(onResultAction: (T?) -> Unit) {
        this.onResultAction = onResultAction
    }

    fun build(): ResultBottomSheetDialogFragment<T> {
        val instance = create()

        onResultAction?.let { instance.setOnResultAction(it) }

        return instance
    }

    abstract fun create(): ResultBottomSheetDialogFragment<T>
}
