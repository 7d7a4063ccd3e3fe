/*
 * The differ calls getChangePayload only for rows judged to be the same item but with changed
 * content. Each key present in the bundle names one changed field.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

/**
 * Items are matched by id; the changed fields are sent as bundle keys that
 * ShoppingListItemViewHolder redraws one by one.
 */
object ShoppingListItemDiffUtil : DiffUtil.ItemCallback<ShoppingListItemUi>() {
    override fun areItemsTheSame(oldItem: ShoppingListItemUi, newItem: ShoppingListItemUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ShoppingListItemUi, newItem: ShoppingListItemUi) = oldItem == newItem

    override fun getChangePayload(oldItem: ShoppingListItemUi, newItem: ShoppingListItemUi): Any? {
        val payload = bundleOf()
        if (oldItem.category != newItem.category) payload.putBoolean("key_shopping_list_item_payloads_category", true)
        if (oldItem.attachment != newItem.attachment)
            // Unlike the other keys, this value carries data: true when the new item has an
            // attachment, false when it was removed.
            payload.putBoolean("key_shopping_list_item_payloads_document", newItem.attachment != null)
        if (oldItem.quantity != newItem.quantity) payload.putBoolean("key_shopping_list_item_payloads_quantity", true)
        if (oldItem.name != newItem.name) payload.putBoolean("key_shopping_list_item_payloads_name", true)
        if (oldItem.completed != newItem.completed) payload.putBoolean("key_shopping_list_item_payloads_completed", true)
        // For example, if only completed flips, the bundle holds one key. An empty bundle, which
        // occurs when only unchecked fields differ, becomes null, so the row is bound in full.
        return if (payload.isEmpty) null else payload
    }
}
