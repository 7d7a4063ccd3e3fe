/*
 * Diff callback for catalog item rows in the add-items screen.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.ShoppingCatalogItemUi

/**
 * Catalog items are matched by id; a change of the added flag alone is sent as a payload, so only
 * the add icon is redrawn.
 */
object ShoppingListItemCatalogItemDiffUtil : DiffUtil.ItemCallback<ShoppingCatalogItemUi>() {
    override fun areItemsTheSame(oldItem: ShoppingCatalogItemUi, newItem: ShoppingCatalogItemUi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ShoppingCatalogItemUi, newItem: ShoppingCatalogItemUi) =
        oldItem == newItem

    /**
     * Reached only for matched rows with different contents. If added is the only difference, the
     * payload carries the new added value under the same key string the category diff uses;
     * otherwise null asks for a full rebind.
     */
    override fun getChangePayload(oldItem: ShoppingCatalogItemUi, newItem: ShoppingCatalogItemUi): Any? =
        if (oldItem.copy(added = newItem.added) == newItem)
            bundleOf("key_shopping_list_item_catalog_category_payloads_expanded" to newItem.added)
        else null
}
