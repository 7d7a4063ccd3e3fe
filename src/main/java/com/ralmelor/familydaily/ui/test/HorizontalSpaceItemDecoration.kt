/*
 * Uses state.itemCount, the count at layout time, to find the last item.
 */
package com.ralmelor.familydaily.ui.test

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceWidth pixels between items of a horizontal row: every item but the last gets it at its
 * end.
 */
class HorizontalSpaceItemDecoration(private val spaceWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // For example, with 4 items, positions 0 to 2 get spaceWidth on the right and position 3
        // gets none. A view without an adapter position gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = spaceWidth
        }
    }
}
