/*
 * Base bottom sheet that picks a value of type T and reports it to one registered callback.
 * onCreate loads a starting value through the getDefault hook, and subclasses record the current
 * choice with setPickerResult. The save button reports that choice and the negative button reports
 * null, each before the parent's handling runs. dismissWithResult reports a given value and closes
 * at once.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.os.Bundle
import android.view.View
import com.ralmelor.familydaily.R

abstract class PickerBottomSheetDialogFragment<T> : ShortBottomSheetDialogFragment() {

    protected var `default`: T? = null
    protected var result: T? = null

    private var onResultAction: ((T?) -> Unit)? = null

    /**
     * Returns null unless a subclass overrides it to read its own default from the fragment
     * arguments.
     */
    protected open fun getDefault(arguments: Bundle?): T? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        `default` = getDefault(arguments)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPositiveButton(R.string.common_save)
    }

    override fun onNegativeClick() {
        onResultAction?.invoke(null)

        super.onNegativeClick()
    }

    override fun onPositiveClick() {
        onResultAction?.invoke(result)

        super.onPositiveClick()
    }

    protected fun setPickerResult(value: T?) {
        result = value
    }

    protected fun dismissWithResult(value: T?) {
        onResultAction?.invoke(value)

        dismiss()
    }

    fun setOnResultAction(onResultAction: (T?) -> Unit) {
        this.onResultAction = onResultAction
    }
}
