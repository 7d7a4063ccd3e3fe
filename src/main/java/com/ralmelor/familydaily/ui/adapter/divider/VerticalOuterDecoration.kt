/*
 * Offsets only rows whose view type equals the given layout id, by the same number of pixels above
 * and below.
 */
package com.ralmelor.familydaily.ui.adapter.divider

import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces rows of one layout above and below. Fingerprint adapters use the layout id as view type,
 * so only rows inflated from that layout are spaced.
 */
class VerticalOuterDecoration(
    @LayoutRes private val layout: Int,
    private val innerIndentationPx: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildViewHolder(view).itemViewType != layout) return
        // Both sides get the value, so two adjacent rows of this type sit twice as far apart. For
        // example, 8 px gives a 16 px gap.
        outRect.top = innerIndentationPx
        outRect.bottom = innerIndentationPx
    }
}
