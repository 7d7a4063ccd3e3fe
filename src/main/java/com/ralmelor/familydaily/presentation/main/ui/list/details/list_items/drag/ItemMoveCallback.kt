/*
 * Wires RecyclerView's ItemTouchHelper to list item rows. Drags are reported to the contract as
 * moves between positions, and swipes hand the row's item to the onSwiped lambda. The contract
 * also hears when a row is picked up and when it is let go. Rows of any other view holder type get
 * no movement flags, so they can neither be dragged nor swiped.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item.ListItemViewHolder
import com.ralmelor.familydaily.ui.model.list.ListItemUi

/**
 * Drags list item rows up and down; a drag starts only from a row's handle (StartDragListener),
 * never by a long press, and only list item rows take part. A row swiped sideways is deleted ([onSwiped]).
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract, private val onSwiped: (ListItemUi) -> Unit) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero flags for any other row, so ItemTouchHelper never picks it up.
        if (viewHolder !is ListItemViewHolder) return makeMovementFlags(0, 0)
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dropping onto a row of another type is refused, and no move is reported to the contract.
        if (target !is ListItemViewHolder) return false
        contract.onRowMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * The cast holds because only list item rows get swipe flags.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = onSwiped((viewHolder as ListItemViewHolder).item)

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ListItemViewHolder) {
            // Runs only when a drag or swipe starts, not when the row returns to idle.
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The contract is told that the drag or swipe ended only after the base class has reset
        // the row's view.
        if (viewHolder is ListItemViewHolder) contract.onRowClear(viewHolder)
    }

    interface ItemTouchHelperContract {
        fun onRowMove(from: Int, to: Int)
        fun onRowSelected(viewHolder: ListItemViewHolder?)
        fun onRowClear(viewHolder: ListItemViewHolder?)
    }
}
