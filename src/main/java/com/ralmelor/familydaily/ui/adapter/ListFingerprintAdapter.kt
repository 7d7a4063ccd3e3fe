/*
 * RecyclerView adapter that hands each row to the first fingerprint whose isRelativeItem accepts
 * the item. getItemViewType returns that fingerprint's layout id, and onCreateViewHolder finds the
 * fingerprint by that id again to build the holder. Binding passes the item, and any payloads, to
 * the holder. submitList diffs the old and new lists through the fingerprints' callbacks.
 */
package com.ralmelor.familydaily.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralmelor.familydaily.ui.model.adapter.Item

open class ListFingerprintAdapter(private val fingerprints: List<ItemFingerprint<*, *>>) :
    RecyclerView.Adapter<BaseViewHolder<*, Item>>() {

    protected var items: MutableList<Item> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding, Item> {
        val inflater = LayoutInflater.from(parent.context)
        // The lookup matches on layout id, so when two fingerprints share a layout id, the first
        // one listed builds every holder.
        val fp = fingerprints.firstOrNull { it.getLayoutId() == viewType }
            ?: throw IllegalArgumentException("View type not found: $viewType")

        @Suppress("UNCHECKED_CAST")
        return fp.getViewHolder(inflater, parent) as BaseViewHolder<ViewBinding, Item>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, Item>, position: Int) {
        holder.onBind(items[position])
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, Item>, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind. Non-empty payloads come from getChangePayload and let
        // the holder update only part of the row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.onBind(items[position], payloads)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Fingerprint order matters: when several fingerprints accept an item, the first one wins.
        val fp = fingerprints.firstOrNull { it.isRelativeItem(item) }
            ?: throw IllegalArgumentException("View type not found: $item")

        return fp.getLayoutId()
    }

    fun submitList(newList: List<Item>) {
        // Copies the list so that later changes to the caller's list do not reach the adapter.
        val newItems = newList.toList()
        // calculateDiff runs synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(ListFingerprintDiffUtil(fingerprints, items, newItems))
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    fun setList(newList: List<Item>) {
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, Item>) {
        super.onViewDetachedFromWindow(holder)
        // Runs the holder's detach hook after the default handling.
        holder.onViewDetached()
    }
}
