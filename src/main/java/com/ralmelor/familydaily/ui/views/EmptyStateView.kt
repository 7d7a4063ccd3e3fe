/*
 * Shows an image and a description taken from XML attributes, keeping the layout's own content for
 * any attribute left out.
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
import com.ralmelor.familydaily.R

class EmptyStateView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * These are assigned in initUi from the inflated layout, and the setters reach them through
     * safe calls.
     */
    private var image: ImageView? = null
    private var description: TextView? = null

    init {
        // Attached to this view as root, so the returned view is this and findViewById searches
        // the inflated children.
        val view = inflate(context, R.layout.view_empty_state, this)
        initUi(view)
        initArgs(attrs)
    }

    private fun initUi(view: View) {
        image = view.findViewById(R.id.image)
        description = view.findViewById(R.id.description)
    }

    private fun initArgs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateViewStyleable)

        // -1 is the fallback for an absent attribute; setImage and setDescription ignore ids not
        // above zero, so nothing is overwritten.
        val imageResId = typedArray.getResourceId(1, -1)
        val descriptionResId = typedArray.getResourceId(0, -1)

        setImage(imageResId)
        setDescription(descriptionResId)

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
}
