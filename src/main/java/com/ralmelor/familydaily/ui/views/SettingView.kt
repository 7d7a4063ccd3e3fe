/*
 * Shows a settings row whose icon, title and optional description come from XML attributes at
 * construction. The description can be replaced later through setDescription, and taps on the row
 * go to a single lambda.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewSettingBinding

class SettingView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding = ViewSettingBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        initArgs(attributeSet)
    }

    private fun initArgs(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SettingViewStyleable)

        val icon = typedArray.getDrawable(R.styleable.SettingViewStyleable_icon)
        val title = typedArray.getString(R.styleable.SettingViewStyleable_title)
        val description = typedArray.getString(R.styleable.SettingViewStyleable_description)
        typedArray.recycle()

        binding.icon.setImageDrawable(icon)
        binding.title.text = title
        setDescription(description)
    }

    /**
     * Only null hides the description; an empty string leaves it visible with no text.
     */
    fun setDescription(description: String?) {
        with(binding.description) {
            text = description
            visibleIfTrueGoneOtherwise(description != null)
        }
    }

    /**
     * Attaches to the inflated root, not this view, and takes a plain lambda instead of an
     * OnClickListener.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}
