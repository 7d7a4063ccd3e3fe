/*
 * Applies fixed left, top, right and bottom offsets to items of one view type, dropping the top
 * offset only for the item at position 0 so the list does not open with a gap.
 */
package com.ralmelor.familydaily.ui.adapter.divider

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SideItemOuterDecoration(
    private val viewType: Int,
    private val leftOuterDivider: Int = 0,
    private val topOuterDivider: Int = 0,
    private val rightOuterDivider: Int = 0,
    private val bottomOuterDivider: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val child = parent.getChildViewHolder(view)
        // Items of other types keep the zero offsets left by the superclass call.
        if (child.itemViewType != viewType) return
        val currentPosition: Int? = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
        // Falls back to the holder's old position when the adapter position is NO_POSITION; e.g. a
        // matching item at position 0 gets top 0, one at position 3 gets topOuterDivider.
        val finalCurrentPosition = currentPosition ?: child.oldPosition
        outRect.left = leftOuterDivider
        outRect.top = if (finalCurrentPosition == 0) {
            0
        } else topOuterDivider
        outRect.right = rightOuterDivider
        outRect.bottom = bottomOuterDivider
    }

    private fun RecyclerView.Adapter<*>.isPrevTargetView(currentPosition: Int, viewType: Int): Boolean {
        return currentPosition != 0 && getItemViewType(currentPosition - 1) == viewType
    }
}
