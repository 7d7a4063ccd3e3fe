package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.assignees

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter

/**
 * Finds the assignee under a touch; its key is the assignee id, and the whole avatar is the
 * selection hotspot, so a single tap selects it.
 */
class MyItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<String>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val position = recyclerView.getChildViewHolder(view).bindingAdapterPosition
        val key = (recyclerView.adapter as? AssigneesAdapter)?.currentList?.getOrNull(position)?.id
            ?: return null
        return object : ItemDetails<String>() {
            override fun getPosition(): Int = position
            override fun getSelectionKey(): String = key
            override fun inSelectionHotspot(e: MotionEvent): Boolean = true
        }
    }
}
