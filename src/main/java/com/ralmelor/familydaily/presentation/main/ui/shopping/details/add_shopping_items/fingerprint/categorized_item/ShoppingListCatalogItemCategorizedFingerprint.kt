/*
 * Plugs categorized catalog items into a fingerprint-based list adapter: isRelativeItem claims
 * only items of the categorized UI type, and getViewHolder inflates the row binding without
 * attaching it to the parent, then passes the onAdded callback to the new holder. The diff
 * callback and layout id are returned too, so the adapter can compare and identify rows of this
 * kind.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.categorized_item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemShoppingListCatalogItemCategorizedBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogItemCategorizedUi

class ShoppingListCatalogItemCategorizedFingerprint(
    private val onAdded: (ShoppingListCatalogItemCategorizedUi) -> Unit
) : ItemFingerprint<ItemShoppingListCatalogItemCategorizedBinding, ShoppingListCatalogItemCategorizedUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is ShoppingListCatalogItemCategorizedUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemShoppingListCatalogItemCategorizedBinding, ShoppingListCatalogItemCategorizedUi> {
        val binding =
            ItemShoppingListCatalogItemCategorizedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same onAdded lambda, so a tap on any row goes to the one callback
        // given to this fingerprint.
        return ShoppingListItemCategorizedViewHolder(binding, onAdded)
    }

    override fun getDiffUtil(): ShoppingListItemCategorizedDiffUtil {
        return ShoppingListItemCategorizedDiffUtil
    }

    override fun getLayoutId(): Int {
        return R.layout.item_shopping_list_catalog_item_categorized
    }
}
