/*
 * Plugs catalog item rows into the fingerprint adapter, matching ShoppingCatalogItemUi items and
 * supplying their layout id, diff callback and view holders. Every view holder receives the same
 * onAdded callback, so taps on any catalog item reach one handler.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_item

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemShoppingListCatalogItemBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingCatalogItemUi

class ShoppingListItemCatalogItemFingerprint(
    private val onAdded: (ShoppingCatalogItemUi) -> Unit
) : ItemFingerprint<ItemShoppingListCatalogItemBinding, ShoppingCatalogItemUi> {

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemShoppingListCatalogItemBinding, ShoppingCatalogItemUi> {
        // The binding is inflated without attaching to parent; onAdded is passed by position as
        // the holder's second parameter.
        return ShoppingListItemCatalogItemViewHolder(
            binding = ItemShoppingListCatalogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onAdded
        )
    }

    override fun getDiffUtil(): ShoppingListItemCatalogItemDiffUtil = ShoppingListItemCatalogItemDiffUtil

    override fun isRelativeItem(item: Item): Boolean = item is ShoppingCatalogItemUi

    override fun getLayoutId(): Int = R.layout.item_shopping_list_catalog_item
}
