/*
 * Diff callback that first checks both items share a runtime class, then delegates to the callback
 * of the fingerprint matching the old item. Items of different classes are never the same and
 * never equal in contents, and they get the default payload.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.adapter.Item

class AsyncFingerprintDiffUtil(private val fingerprints: List<AsyncItemFingerprint<*, *>>) :
    DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.javaClass == newItem.javaClass && getItemCallback(oldItem).areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.javaClass == newItem.javaClass && getItemCallback(oldItem).areContentsTheSame(oldItem, newItem)

    override fun getChangePayload(oldItem: Item, newItem: Item): Any? =
        if (oldItem.javaClass != newItem.javaClass) super.getChangePayload(oldItem, newItem)
        else getItemCallback(oldItem).getChangePayload(oldItem, newItem)

    @Suppress("UNCHECKED_CAST")
    private fun getItemCallback(item: Item): DiffUtil.ItemCallback<Item> =
        fingerprints.firstOrNull { it.isRelativeItem(item) }?.diffUtil as DiffUtil.ItemCallback<Item>?
            ?: throw IllegalStateException("DiffUtil not found for $item")
}
