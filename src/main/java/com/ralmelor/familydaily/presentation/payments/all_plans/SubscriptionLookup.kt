/*
 * Finds the row under a touch event and asks its view holder for the selection details. Touches
 * outside every row return null, so nothing gets selected.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class SubscriptionLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        recyclerView.findChildViewUnder(event.x, event.y)?.let { view ->
            return (recyclerView.getChildViewHolder(view) as SubscriptionsAdapter.SubscriptionViewHolder).getItemDetails()
        }
        return null
    }
}
