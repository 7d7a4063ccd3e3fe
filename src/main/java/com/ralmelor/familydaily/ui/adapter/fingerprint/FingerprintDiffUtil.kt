/*
 * Lets one differ compare a mixed list of Item rows by handing each pair to a per-type callback.
 * Every call scans the fingerprints in order, and the first one whose isRelativeItem accepts the
 * item supplies the callback.
 */
package com.ralmelor.familydaily.ui.adapter.fingerprint

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item

/**
 * Hands each pair of items to the item callback of the fingerprint that claims them. Items of
 * different classes never match.
 */
class FingerprintDiffUtil(
    private val fingerprints: List<ItemFingerprint<*, *>>
) : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Checking classes first means the typed callback is never given two different item types.
        if (oldItem::class.java != newItem::class.java) return false
        return getItemCallback(oldItem).areItemsTheSame(oldItem, newItem)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        if (oldItem::class.java != newItem::class.java) return false
        return getItemCallback(oldItem).areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: Item, newItem: Item): Any? {
        if (oldItem::class.java != newItem::class.java) return null
        return getItemCallback(oldItem).getChangePayload(oldItem, newItem)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getItemCallback(item: Item): DiffUtil.ItemCallback<Item> {
        // An item that no fingerprint claims throws, so every Item class placed in the list needs
        // a fingerprint.
        return fingerprints.firstOrNull { it.isRelativeItem(item) }?.getDiffUtil() as? DiffUtil.ItemCallback<Item>
            ?: throw IllegalStateException("DiffUtil not found for $item")
    }
}
