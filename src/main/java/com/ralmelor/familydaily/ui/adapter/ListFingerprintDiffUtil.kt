/*
 * Compares the adapter's old and new item lists for DiffUtil. Items of different runtime classes
 * always count as different and get no payload. Otherwise each comparison goes to the ItemCallback
 * of the first fingerprint that accepts the old item.
 */
package com.ralmelor.familydaily.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.adapter.Item

class ListFingerprintDiffUtil(
    private val fingerprints: List<ItemFingerprint<*, *>>,
    private val oldList: List<Item>,
    private val newList: List<Item>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // The check is on exact class, so a subclass and its parent count as different items even
        // when one fingerprint claims both.
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            getItemCallback(oldItem).areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            getItemCallback(oldItem).areContentsTheSame(oldItem, newItem)
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Any exception from the lookup or from the fingerprint's callback is caught here,
        // including the one thrown for an unclaimed item. The method then returns
        // DiffUtil.Callback's default payload, which is null. areItemsTheSame and
        // areContentsTheSame do not catch, so that same exception escapes from them.
        try {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem::class.java != newItem::class.java) {
                null
            } else {
                getItemCallback(oldItem).getChangePayload(oldItem, newItem)
            }
        } catch (ex: Exception) {
            // fall back to the default payload below
        }

        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    private fun getItemCallback(item: Item): DiffUtil.ItemCallback<Item> {
        val fp = fingerprints.firstOrNull { it.isRelativeItem(item) }
        if (fp != null) {

            @Suppress("UNCHECKED_CAST")
            val itemCallback = fp.getDiffUtil() as? DiffUtil.ItemCallback<Item>
            if (itemCallback != null) {
                return itemCallback
            }
        }
        // Thrown when no fingerprint claims the item.
        throw IllegalStateException("DiffUtil not found for $item")
    }

}
