/*
 * Builds an empty-state block of image, description and action button from XML attributes, and
 * forwards button clicks to a callback set with setOnActionClick.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.ralmelor.familydaily.R

class EmptyStateActionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private var image: ImageView? = null
    private var description: TextView? = null
    private var action: MaterialButton? = null

    init {
        // Inflating with this as root attaches the layout to this view and returns it, so the
        // lookups in initUi search its children.
        val view = inflate(context, R.layout.view_empty_state_action, this)
        initUi(view)
        initArgs(attrs)
    }

    private fun initUi(view: View) {
        image = view.findViewById(R.id.image)
        description = view.findViewById(R.id.description)
        action = view.findViewById(R.id.action)
    }

    private fun initArgs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateActionViewStyleable)

        // Absent attributes give -1; the setters skip any id not above zero, leaving the layout's
        // own image, text or icon.
        val imageResId = typedArray.getResourceId(3, -1)
        val descriptionResId = typedArray.getResourceId(2, -1)
        val actionButtonTextResId = typedArray.getResourceId(1, -1)
        val actionButtonIconResId = typedArray.getResourceId(0, -1)

        setImage(imageResId)
        setDescription(descriptionResId)
        setActionButton(actionButtonTextResId, actionButtonIconResId)

        typedArray.recycle()
    }

    private fun setImage(@DrawableRes imageResId: Int) {
        if (imageResId > 0) {
            image?.setImageResource(imageResId)
        }
    }
    private fun setDescription(@StringRes descriptionResId: Int) {
        if (descriptionResId > 0) {
            description?.setText(descriptionResId)
        }
    }

    private fun setActionButton(@StringRes actionButtonTextResId: Int, @DrawableRes actionButtonIconResId: Int) {
        if (actionButtonTextResId > 0) {
            action?.setText(actionButtonTextResId)
        }
        if (actionButtonIconResId > 0) {
            action?.setIconResource(actionButtonIconResId)
        }
        // The listener is attached whether or not text or an icon were supplied.
        action?.setOnClickListener {
            onActionClicked?.invoke()
        }
    }

    /**
     * Declared after the init block, but the click listener reads it only when a click happens, so
     * a callback set later is still used; before then clicks do nothing.
     */
    private var onActionClicked: (() -> Unit)? = null

    fun setOnActionClick(block: () -> Unit) {
        onActionClicked = block
    }
}
