/*
 * Tells the list differ whether two categorized search rows are the same entry, whether they
 * changed, and what payload to send.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.categorized_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogItemCategorizedUi

/**
 * Search results are matched by id and category; a change of the added flag alone is sent as a
 * payload, so only the add icon is redrawn.
 */
object ShoppingListItemCategorizedDiffUtil : DiffUtil.ItemCallback<ShoppingListCatalogItemCategorizedUi>() {
    override fun areItemsTheSame(oldItem: ShoppingListCatalogItemCategorizedUi, newItem: ShoppingListCatalogItemCategorizedUi) =
        oldItem.id == newItem.id && oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: ShoppingListCatalogItemCategorizedUi, newItem: ShoppingListCatalogItemCategorizedUi) =
        oldItem == newItem

    override fun getChangePayload(oldItem: ShoppingListCatalogItemCategorizedUi, newItem: ShoppingListCatalogItemCategorizedUi): Any? =
        if (oldItem.copy(added = newItem.added) == newItem)
            bundleOf("key_shopping_catalog_item_categorized_payloads_added" to newItem.added)
        else null
}
