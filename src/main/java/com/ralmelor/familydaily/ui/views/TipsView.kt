/*
 * Shows a tip card with a title, an optional description, an optional action button and an
 * optional close button. It is set up first from XML attributes and afterwards through the public
 * setters. Construction inflates the layout, adds it as the only child, reads the attributes and
 * then wires both buttons to callbacks held in nullable fields, so a click before a listener is
 * registered does nothing. Each resource-id setter treats an id of zero or less as absent, which
 * matches the -1 default used when reading attributes.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewTipsBinding

class TipsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent, so the init block attaches the root itself with addView.
     */
    private val binding: ViewTipsBinding by lazy {
        ViewTipsBinding.inflate(LayoutInflater.from(context))
    }

    private var onClose: (() -> Unit)? = null
    private var onAction: (() -> Unit)? = null

    init {
        addView(binding.root)
        initArgs(attrs)

        binding.close.setOnClickListener {
            onClose?.invoke()
        }
        binding.action.setOnClickListener {
            onAction?.invoke()
        }
    }

    private fun initArgs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipsViewStyleable)

        // Indices into TipsViewStyleable: 3 title, 2 description, 1 action text, 0 closable flag
        val titleResId = typedArray.getResourceId(3, -1)
        val descriptionResId = typedArray.getResourceId(2, -1)
        val actionTextResId = typedArray.getResourceId(1, -1)
        // Defaults to true, so the close button shows unless the attribute turns it off.
        val isCloseable = typedArray.getBoolean(0, true)

        setTitle(titleResId)
        setDescription(descriptionResId)
        setButtonText(actionTextResId)
        setClosable(isCloseable)

        // Recycled only after every value has been read, because the typed array must not be used
        // once recycled.
        typedArray.recycle()
    }

    fun setTitle(titleResId: Int) {
        // Unlike description and action, the title is never hidden: a missing id keeps whatever
        // text the layout already holds.
        if (titleResId > 0) {
            binding.title.setText(titleResId)
        }
    }

    private fun setDescription(descriptionResId: Int) {
        if (descriptionResId > 0) {
            binding.description.setText(descriptionResId)
        }
        binding.description.visibleIfTrueGoneOtherwise(descriptionResId > 0)
    }

    private fun setButtonText(actionTextResId: Int) {
        if (actionTextResId > 0) {
            binding.action.setText(actionTextResId)
        }
        binding.action.visibleIfTrueGoneOtherwise(actionTextResId > 0)
    }

    fun setDescription(charSequence: CharSequence) {
        binding.description.setText(charSequence)
        // Blank text hides the description, so passing "" or "   " leaves it gone while an empty
        // text is still set.
        binding.description.visibleIfTrueGoneOtherwise(!charSequence.isBlank())
    }

    private fun setClosable(isClosable: Boolean) {
        binding.close.visibleIfTrueGoneOtherwise(isClosable)
    }

    fun setOnCloseListener(action: () -> Unit) {
        onClose = action
    }

    fun setOnActionListener(action: () -> Unit) {
        onAction = action
    }
}
