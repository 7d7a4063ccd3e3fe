/*
 * Shows a three-way picker between the CHECK, NUMBERS and DOTS list types, using an inflated
 * layout whose buttons act as one radio group. Assigning selected checks the matching button from
 * code. A tap vibrates, checks the tapped button and passes its type to the listener stored
 * through setOnChanged. Only one button is checked at a time because every selection first clears
 * all three.
 */
package com.ralmelor.familydaily.ui.custom.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralmelor.familydaily.databinding.ViewListTypeBinding
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.utils.VibrateUtils

class ListTypeSelectorView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    /**
     * Inflated without attaching, so init adds the root itself. It is declared above selected, so
     * it already exists when that setter first runs.
     */
    private val binding = ViewListTypeBinding.inflate(LayoutInflater.from(context), this, false)

    private var onChanged: ((ListType) -> Unit)? = null

    /**
     * Setting this only moves the check mark and never calls onChanged, so changes made from code
     * are not reported to the listener.
     */
    var selected: ListType = ListType.CHECK
        set(value) {
            field = value

            when (value) {
                ListType.DOTS -> select(binding.dots)
                ListType.CHECK -> select(binding.check)
                ListType.NUMBERS -> select(binding.numbers)
                else -> {}
            }
        }

    init {
        addView(binding.root)

        // The property initializer skips the setter, so this assignment is what checks the check
        // button on creation.
        selected = ListType.CHECK

        binding.check.setOnClickListener {
            VibrateUtils(context).vibrate()
            select(binding.check)

            onChanged?.invoke(ListType.CHECK)
        }

        binding.numbers.setOnClickListener {
            VibrateUtils(context).vibrate()
            select(binding.numbers)

            onChanged?.invoke(ListType.NUMBERS)
        }

        binding.dots.setOnClickListener {
            VibrateUtils(context).vibrate()
            select(binding.dots)

            onChanged?.invoke(ListType.DOTS)
        }
    }

    fun getOnChanged() = onChanged

    fun setOnChanged(onChanged: ((ListType) -> Unit)?) {
        this.onChanged = onChanged
    }

    /**
     * A new button added to the layout must also be cleared in unselectAll, or it could stay
     * checked alongside another.
     */
    private fun select(listTypeRadioButton: ListTypeRadioButton) {
        unselectAll()

        listTypeRadioButton.isChecked = true
    }

    private fun unselectAll() {
        binding.apply {
            check.isChecked = false
            numbers.isChecked = false
            dots.isChecked = false
        }
    }


}
