/*
 * Item decoration with no type check, so headers and every other row are indented too.
 */
package com.ralmelor.familydaily.ui.adapter.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Indents every row on both sides by the same number of pixels.
 */
class SimpleHorizontalOuterDecoration(
    private val innerIndentationPx: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so top and bottom stay zero.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = innerIndentationPx
        outRect.right = innerIndentationPx
    }
}
