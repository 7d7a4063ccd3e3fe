/*
 * Resolves a touch event to the selection details of the ingredient row under the touch point.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class SelectIngredientsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<String>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        // Returns null when no child lies under the touch. Any other holder type makes the cast
        // below throw ClassCastException.
        return recyclerView.findChildViewUnder(event.x, event.y)?.let {
            val viewHolder = recyclerView.getChildViewHolder(it)
            (viewHolder as SelectIngredientsAdapter.SelectIngredientViewHolder).getItemDetails()
        }
    }
}
