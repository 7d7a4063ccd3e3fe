/*
 * Base holder that the adapter binds and notifies on detach; both bind variants only record the
 * item, leaving rendering to subclass overrides.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.ui.model.adapter.Item

abstract class AsyncBaseViewHolder<V : ViewGroup, I : Item>(open val binding: V) :
    RecyclerView.ViewHolder(
        binding
    ) {
    /**
     * Unset until the first bind, so reading it earlier throws.
     */
    lateinit var item: I

    open fun onBind(item: I) {
        this.item = item
    }

    open fun onBind(item: I, payloads: List<Any>) {
        this.item = item
    }

    open fun onViewDetached() {}
}
