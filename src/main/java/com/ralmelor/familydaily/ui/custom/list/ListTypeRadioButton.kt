/*
 * An image button that implements Checkable by keeping its own flag and restyling on each change.
 * Checked shows the selected background with a brand-primary tint, and unchecked clears both.
 */
package com.ralmelor.familydaily.ui.custom.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.crazylegend.view.dp
import com.ralmelor.familydaily.R

class ListTypeRadioButton(context: Context?, attrs: AttributeSet?)
    : ImageView(context, attrs), Checkable {

    private var checked = false

    init {
        // 8 dp converted to pixels and used as the same inset on all four sides.
        val padding = 8.dp
        setPadding(padding, padding, padding, padding)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        update()
    }

    override fun isChecked() = checked

    override fun toggle() {
        // Goes through setChecked so update runs and the look follows the flipped state.
        isChecked = !checked
    }

    private fun update() {
        // A null background and tint return the icon to its plain, unselected look.
        background = if (checked) {
            ContextCompat.getDrawable(context, R.drawable.bg_list_type_selected)
        } else {
            null
        }
        imageTintList = if (checked) {
            ColorStateList.valueOf(context.getColor(R.color.brand_primary))
        } else {
            null
        }
    }

}
