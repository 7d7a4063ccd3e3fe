/*
 * Long bottom sheet that returns a value of type T: dismissWithResult passes it to the registered
 * callback, if there is one, and then dismisses.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

abstract class ResultBottomSheetDialogFragment<T> : LongBottomSheetDialogFragment() {

    private var action: ((T?) -> Unit)? = null

    fun setOnResultAction(action: (T?) -> Unit) {
        this.action = action
    }

    fun dismissWithResult(result: T?) {
        action?.invoke(result)

        dismiss()
    }
}
