/*
 * Shows a servings counter with minus and plus buttons that starts at 1 and disables minus at 1. A
 * button tap changes count, redraws and then notifies the listener. setCount redraws without
 * notifying, so a value pushed in from outside is not reported back to the listener.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.crazylegend.view.disable
import com.crazylegend.view.enable
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewServingsBinding

class ServingsView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding = ViewServingsBinding
        .inflate(LayoutInflater.from(context), this, false)

    private var onCountChangeListener: ((Int) -> Unit)? = null

    /**
     * Shared by both buttons, setCount and updateUi; starts at 1.
     */
    private var count = 1

    init {
        addView(binding.root, 0)
        binding.minus.setOnClickListener {
            count--
            updateUi()
            onCountChangeListener?.invoke(count)
        }

        binding.plus.setOnClickListener {
            // Plus taps have no upper bound here.
            count++
            updateUi()
            onCountChangeListener?.invoke(count)
        }
        updateUi()
    }

    fun setCount(count: Int) {
        // An equal value returns early with no redraw.
        if (this.count == count)
            return

        // Values below 1 are clamped: setCount(0) or setCount(-3) stores 1 and so disables minus.
        if (count < 1)
            this.count = 1
        else this.count = count

        updateUi()
    }

    private fun updateUi() {
        binding.count.text = count.toString()

        // Re-enables minus only while it is disabled, for example when plus steps the count from 1
        // to 2.
        if (count == 1)
            binding.minus.disable()
        else if (!binding.minus.isEnabled)
            binding.minus.enable()

        binding.icon.imageTintList = getIconTint()
        binding.label.setTextColor(getTextColor())
    }

    private fun getIconTint(): ColorStateList {
        val colorRes = when {
            count > 0 -> R.color.brand_primary
            else -> R.color.light_gray_4
        }
        return ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    private fun getTextColor(): Int {
        val colorRes = when {
            count > 0 -> R.color.brand_primary
            else -> R.color.tertiary_black
        }
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Only one listener is kept; it receives the new count after each button tap.
     */
    fun setOnCountChangeListener(action: (Int) -> Unit) {
        onCountChangeListener = action
    }
}
