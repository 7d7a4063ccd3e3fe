/*
 * Shows a title and an optional action button read from XML attributes, and forwards close and
 * action clicks to callbacks set later.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewAskActionBinding

class AskActionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewAskActionBinding.inflate(LayoutInflater.from(context))
    /**
     * These stay null until the setters run, so clicks before then do nothing, and each setter
     * replaces the previous callback.
     */
    private var onClose: (() -> Unit)? = null
    private var onAction: (() -> Unit)? = null

    init {
        addView(binding.root)
        initArgs(attrs)

        binding.close.setOnClickListener { onClose?.invoke() }
        binding.action.setOnClickListener { onAction?.invoke() }
    }

    private fun initArgs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipsViewStyleable)

        // -1 is the fallback when the attribute is absent; the setters treat any id not above zero
        // as unset.
        val titleStringResId = typedArray.getResourceId(1, -1)
        val actionButtonTextResId =
            typedArray.getResourceId(0, -1)

        setTitle(titleStringResId)
        setButtonText(actionButtonTextResId)

        typedArray.recycle()
    }

    fun setTitle(@StringRes titleResId: Int) {
        if (titleResId > 0) {
            binding.title.setText(titleResId)
        } else {
            // A missing id clears the title instead of keeping the layout's text.
            binding.title.text = null
        }
    }


    fun setButtonText(@StringRes buttonTextResId: Int) {
        if (buttonTextResId > 0) {
            binding.action.setText(buttonTextResId)
        } else {
            binding.action.text = null
        }

        // With no text id the button is cleared and hidden; for example, -1 gives empty text and
        // GONE.
        binding.action.visibleIfTrueGoneOtherwise(buttonTextResId > 0)
    }

    fun setOnCloseListener(action: () -> Unit) {
        onClose = action
    }

    fun setOnActionListener(action: () -> Unit) {
        onAction = action
    }
}
