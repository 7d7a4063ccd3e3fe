/*
 * Adds top spacing to items of one view type only where a run of that type begins, so consecutive
 * items of the type sit flush against each other.
 */
package com.ralmelor.familydaily.ui.adapter.divider

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ExpandItemsDecoration(private val viewType: Int, private val topOuterDivider: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val child = parent.getChildViewHolder(view)
        if (child.itemViewType != viewType) return
        val adapter = parent.adapter ?: return
        // When the adapter position is NO_POSITION, the holder's old position is used instead, so
        // an offset can still be worked out.
        val currentPosition: Int? = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }

        outRect.top = if (adapter.isPrevTargetView(currentPosition ?: child.oldPosition, viewType)) {
            0
        } else topOuterDivider
    }

    private fun RecyclerView.Adapter<*>.isPrevTargetView(currentPosition: Int, viewType: Int): Boolean {
        // Position 0 has no predecessor; e.g. with types [A, B, B] and target B, position 1 gets
        // topOuterDivider and position 2 gets 0.
        return currentPosition in 1..itemCount && getItemViewType(currentPosition - 1) == viewType
    }

}
