/*
 * Lets a row's drag handle start a drag, since ItemMoveCallback switches long-press dragging off.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the owner's ItemTouchHelper to start dragging a row, from its drag handle.
 */
interface StartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
