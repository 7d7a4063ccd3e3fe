/*
 * Plugs catalog category rows into the fingerprint adapter: isRelativeItem picks out
 * ShoppingListCatalogCategoryUi items, and for those rows the layout id, the diff callback and
 * getViewHolder are used. The onExpand callback given here is handed to every view holder created,
 * so taps on any category row reach the same handler.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_category

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemShoppingListCatalogCategoryBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogCategoryUi

class ShoppingListCatalogCategoryFingerprint(
    private val onExpand: (ShoppingListCatalogCategoryUi) -> Unit
) : ItemFingerprint<ItemShoppingListCatalogCategoryBinding, ShoppingListCatalogCategoryUi> {

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemShoppingListCatalogCategoryBinding, ShoppingListCatalogCategoryUi> {
        // Inflates from the parent's context without attaching, leaving the RecyclerView to add
        // the view.
        return ShoppingListItemCatalogCategoryViewHolder(
            binding = ItemShoppingListCatalogCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onExpand = onExpand
        )
    }

    override fun getDiffUtil(): ShoppingListCatalogCategoryDiffUtil = ShoppingListCatalogCategoryDiffUtil

    override fun isRelativeItem(item: Item): Boolean = item is ShoppingListCatalogCategoryUi

    override fun getLayoutId(): Int = R.layout.item_shopping_list_catalog_category
}
