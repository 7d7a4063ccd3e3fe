/*
 * Diff callback for catalog category rows in the add-items screen.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_category

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogCategoryUi

/**
 * Categories are matched by id; a change of the expanded state alone is sent as a payload, so the
 * row animates its arrow and background instead of being redrawn.
 */
object ShoppingListCatalogCategoryDiffUtil : DiffUtil.ItemCallback<ShoppingListCatalogCategoryUi>() {
    override fun areItemsTheSame(oldItem: ShoppingListCatalogCategoryUi, newItem: ShoppingListCatalogCategoryUi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ShoppingListCatalogCategoryUi, newItem: ShoppingListCatalogCategoryUi) =
        oldItem == newItem

    /**
     * Called only for matched rows whose contents differ. Example: old {id 1, expanded false} and
     * new {id 1, expanded true}, with everything else equal, give a payload holding true. If any
     * other field also changed, null makes the row rebind fully.
     */
    override fun getChangePayload(oldItem: ShoppingListCatalogCategoryUi, newItem: ShoppingListCatalogCategoryUi): Any? =
        if (oldItem.copy(expanded = newItem.expanded) == newItem)
            bundleOf("key_shopping_list_item_catalog_category_payloads_expanded" to newItem.expanded)
        else null
}
