// Stand-in for the aigestudio WheelPicker view, written from the app's callers: a working picker built on the platform NumberPicker, showing the data items' text.
package com.aigestudio.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPicker, data: Any?, position: Int)
    }

    private var items: List<*> = emptyList<Any?>()

    val currentItemPosition: Int get() = value

    val selectedItemPosition: Int get() = value

    /** The items shown; assigning them is [setData]. */
    var data: List<*>
        get() = items
        @JvmName("assignData") set(value) = setData(value)

    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, position -> onItemSelectedListener?.onItemSelected(this, items.getOrNull(position), position) }
    }

    fun setData(data: List<*>) {
        items = data
        displayedValues = null
        minValue = 0
        maxValue = (data.size - 1).coerceAtLeast(0)
        displayedValues = if (data.isEmpty()) arrayOf("") else data.map { it.toString() }.toTypedArray()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    /** Moves the selection; like the library, this does not report to the listener. */
    @JvmOverloads
    fun setSelectedItemPosition(position: Int, animated: Boolean = true) {
        // In this stub, animated is ignored and the selection jumps straight to the position,
        // unlike the library, which scrolls to it smoothly when animated is true.
        value = position.coerceIn(minValue, maxValue)
    }
}
