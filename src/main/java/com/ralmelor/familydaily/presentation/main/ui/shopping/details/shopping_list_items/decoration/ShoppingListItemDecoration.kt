/*
 * Item decoration that gives every row the same bottom offset and nothing on the other sides.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.dp

/**
 * Leaves a small gap under every row of a shopping list.
 */
class ShoppingListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Set for every row, the last one included.
        outRect.bottom = 2.dp
    }
}
