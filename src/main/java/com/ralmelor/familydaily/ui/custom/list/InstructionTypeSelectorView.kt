/*
 * Shows a two-way picker between the STEP and TEXT instruction types, using an inflated layout
 * whose step and text buttons act as one radio group. Assigning selected checks the matching
 * button from code. A tap vibrates, checks the tapped button and passes its type to the listener
 * stored through setOnChanged.
 */
package com.ralmelor.familydaily.ui.custom.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralmelor.familydaily.databinding.ViewInstructionTypeBinding
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.utils.VibrateUtils

class InstructionTypeSelectorView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    /**
     * Inflated without attaching, so init adds the root itself. It is declared above selected, so
     * it already exists when that setter first runs.
     */
    private val binding = ViewInstructionTypeBinding.inflate(LayoutInflater.from(context), this, false)

    private var onChanged: ((InstructionType) -> Unit)? = null

    /**
     * Setting this only moves the check mark and never calls onChanged, so changes made from code
     * are not reported to the listener.
     */
    var selected: InstructionType = InstructionType.STEP
        set(value) {
            field = value

            when (value) {
                InstructionType.STEP -> select(binding.step)
                InstructionType.TEXT -> select(binding.text)
                else -> {}
            }
        }

    init {
        addView(binding.root)

        // The property initializer skips the setter, so this assignment is what checks the step
        // button on creation.
        selected = InstructionType.STEP

        binding.text.setOnClickListener {
            VibrateUtils(context).vibrate()
            select(binding.text)

            onChanged?.invoke(InstructionType.TEXT)
        }

        binding.step.setOnClickListener {
            VibrateUtils(context).vibrate()
            select(binding.step)

            onChanged?.invoke(InstructionType.STEP)
        }
    }

    fun getOnChanged() = onChanged

    fun setOnChanged(onChanged: ((InstructionType) -> Unit)?) {
        this.onChanged = onChanged
    }

    /**
     * Clears both buttons first so that exactly one stays checked.
     */
    private fun select(listTypeRadioButton: ListTypeRadioButton) {
        unselectAll()
        listTypeRadioButton.isChecked = true
    }

    private fun unselectAll() {
        binding.apply {
            text.isChecked = false
            step.isChecked = false
        }
    }


}
