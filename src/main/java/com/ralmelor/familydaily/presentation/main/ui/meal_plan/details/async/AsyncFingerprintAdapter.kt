/*
 * A ListAdapter that maps each item to a fingerprint and uses that fingerprint's layout id as the
 * view type. The first fingerprint whose isRelativeItem matches decides both the holder created
 * and the diff callback used. Binds are not applied directly but handed to the holder's AsyncCell,
 * which runs them once its layout is inflated.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import com.ralmelor.familydaily.ui.model.adapter.Item

open class AsyncFingerprintAdapter(private val fingerprints: List<AsyncItemFingerprint<*, *>>) :
    ListAdapter<Item, AsyncBaseViewHolder<out ViewGroup, Item>>(AsyncFingerprintDiffUtil(fingerprints)) {

    /**
     * viewType is the layoutId returned by getItemViewType, so fingerprints sharing a layout id
     * all resolve to the first one listed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): AsyncBaseViewHolder<ViewGroup, Item> =
        fingerprints.firstOrNull { it.layoutId == viewType }?.getViewHolder(parent) as? AsyncBaseViewHolder<ViewGroup, Item>
            ?: throw IllegalArgumentException("View type not found: $viewType")

    /**
     * Assumes every holder's itemView is an AsyncCell; the item is read when the deferred bind
     * is requested, not when it runs.
     */
    override fun onBindViewHolder(holder: AsyncBaseViewHolder<out ViewGroup, Item>, position: Int) {
        val item = getItem(position)
        (holder.itemView as AsyncCell).bindWhenInflated { holder.onBind(item) }
    }

    override fun onBindViewHolder(holder: AsyncBaseViewHolder<out ViewGroup, Item>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the full bind through the two-argument overload.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            val item = getItem(position)
            (holder.itemView as AsyncCell).bindWhenInflated { holder.onBind(item, payloads) }
        }
    }

    override fun onViewDetachedFromWindow(holder: AsyncBaseViewHolder<out ViewGroup, Item>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val fingerprint = fingerprints.firstOrNull { it.isRelativeItem(item) }
            ?: throw IllegalArgumentException("View type not found: $item")
        return fingerprint.layoutId
    }
}
