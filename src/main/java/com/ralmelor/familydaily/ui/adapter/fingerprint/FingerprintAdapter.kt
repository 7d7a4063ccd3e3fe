/*
 * Routes each list item to a fingerprint: getItemViewType picks the first fingerprint that accepts
 * the item and uses its layout id as the view type, and onCreateViewHolder looks that id up again
 * to build the holder. Diffing is driven by the same fingerprints. Full binds, payload binds and
 * detach events are forwarded to the holder.
 */
package com.ralmelor.familydaily.ui.adapter.fingerprint

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item

open class FingerprintAdapter(
    private val fingerprints: List<ItemFingerprint<*, *>>
) : ListAdapter<Item, BaseViewHolder<out ViewBinding, Item>>(FingerprintDiffUtil(fingerprints)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding, Item> {
        val inflater = LayoutInflater.from(parent.context)
        // The first fingerprint with this layout id wins; an id that none of them has raises
        // IllegalArgumentException.
        return fingerprints.find { it.getLayoutId() == viewType }?.getViewHolder(inflater, parent) as BaseViewHolder<ViewBinding, Item>?
            ?: throw IllegalArgumentException("View type not found: $viewType")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding, Item>, position: Int) {
        val item = currentList[position]
        holder.onBind(item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding, Item>, position: Int, payloads: MutableList<Any>) {
        // Non-empty payloads go to the holder's partial bind; empty ones go to the superclass,
        // which falls through to the full bind above.
        if (payloads.isEmpty().not()) {
            val item = currentList[position]
            holder.onBind(item, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<out ViewBinding, Item>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // An item that no fingerprint accepts raises IllegalArgumentException here.
        return fingerprints.find { it.isRelativeItem(item) }?.getLayoutId()
            ?: throw IllegalArgumentException("View type not found: $item")
    }
}
