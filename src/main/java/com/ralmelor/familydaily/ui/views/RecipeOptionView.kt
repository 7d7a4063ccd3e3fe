/*
 * Displays one option row: an icon and a label fixed by XML attributes, plus a value that can
 * change. The inflated content is inserted before any other children. Assigning value shows the
 * text and recolors the icon and label, so the row is highlighted in the brand color only while
 * the value is non-empty.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.crazylegend.string.isNotNullOrEmpty
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewRecipeOptionBinding

class RecipeOptionView(context: Context, private val attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding = ViewRecipeOptionBinding
        .inflate(LayoutInflater.from(context), this, false)

    /**
     * Null and empty strings both count as unset for coloring: "" turns the icon light_gray_4 and
     * the label tertiary_black, while "2 cups" turns both brand_primary.
     */
    var value: String? = null
    set(value) {
        field = value
        binding.value.text = value
        binding.icon.imageTintList = getIconTint()
        binding.label.setTextColor(getTextColor())
    }

    init {
        // Index 0 places the inflated content below children declared inside this view in XML,
        // which are appended after it.
        addView(binding.root, 0)
        initAttrs()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
    }

    private fun initAttrs() {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RecipeOptionView
        )

        // A missing icon attribute yields 0, which is passed straight to setImageResource.
        val icon = typedArray.getResourceId(
            R.styleable.RecipeOptionView_icon,
            0
        )

        val label = typedArray.getString(R.styleable.RecipeOptionView_label)

        // The values are copied out before recycle, so renderUi can run after the array is
        // released.
        typedArray.recycle()

        renderUi(icon, label)
    }

    private fun renderUi(icon: Int, label: String?) {
        with(binding) {
            this.icon.setImageResource(icon)
            this.label.text = label
        }
    }

    private fun getIconTint(): ColorStateList {
        val colorRes = if (value.isNotNullOrEmpty())
            R.color.brand_primary else R.color.light_gray_4

        return ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    private fun getTextColor(): Int {
        val colorRes = if (value.isNotNullOrEmpty())
            R.color.brand_primary else R.color.tertiary_black
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Registers on the inflated root rather than on this view, so taps on the content reach the
     * lambda.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}
