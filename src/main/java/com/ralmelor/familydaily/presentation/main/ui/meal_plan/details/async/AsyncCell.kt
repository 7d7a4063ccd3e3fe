/*
 * A FrameLayout that inflates its layout off the main thread and queues bind calls until that
 * layout is attached. inflate() starts the work. On completion, the callback marks the cell
 * inflated, adds the possibly wrapped view, then runs and clears the queued binds. Callers
 * therefore go through bindWhenInflated rather than binding directly.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * View of @param layoutId will be async inflated and added to Cell view.
 */
open class AsyncCell(context: Context) : FrameLayout(context, null, 0, 0) {
    private val bindingFunctions: MutableList<(AsyncCell) -> Unit>
    /**
     * Set in the inflation callback before the queued binds run, so any bind arriving afterwards
     * executes at once instead of being queued.
     */
    private var isInflated: Boolean = false

    @get:LayoutRes
    open val layoutId: Int
        get() = -1

    init {
        bindingFunctions = ArrayList()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun inflate() {
        val inflater = AsyncLayoutInflater(context)
        inflater.inflate(layoutId, this) { view, _, _ ->
            isInflated = true
            addView(createDataBindingView(view))
            bindView()
        }
    }

    private fun bindView() {
        for (function in bindingFunctions) function.invoke(this)
        bindingFunctions.clear()
    }

    fun bindWhenInflated(bindFunc: (AsyncCell) -> Unit) {
        if (isInflated) {
            bindFunc.invoke(this)
        } else bindingFunctions.add(bindFunc)
    }

    /**
     * Generated DataBinding class should wrap view parameter
     */
    open fun createDataBindingView(view: View): View {
        return view
    }
}
