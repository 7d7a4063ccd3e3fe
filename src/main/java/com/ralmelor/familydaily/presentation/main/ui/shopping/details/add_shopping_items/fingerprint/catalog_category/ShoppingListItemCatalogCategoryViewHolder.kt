/*
 * Shows one catalog category row and forwards taps to onExpand. A full bind sets the title, arrow
 * rotation, background and click listeners; a partial bind carrying the expanded payload key only
 * animates the arrow and the background, so the row changes in place instead of being redrawn.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_category

import android.os.Bundle

import com.ralmelor.familydaily.databinding.ItemShoppingListCatalogCategoryBinding
import com.ralmelor.familydaily.ext.animateChangeBackgroundColor
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogCategoryUi

class ShoppingListItemCatalogCategoryViewHolder(
    override val binding: ItemShoppingListCatalogCategoryBinding,
    private val onExpand: (ShoppingListCatalogCategoryUi) -> Unit
) : BaseViewHolder<ItemShoppingListCatalogCategoryBinding, ShoppingListCatalogCategoryUi>(binding) {

    override fun onBind(item: ShoppingListCatalogCategoryUi) {
        super.onBind(item)
        renderTitle()
        renderExpand()
    }

    override fun onBind(item: ShoppingListCatalogCategoryUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and a first payload that is not a Bundle ends the
            // partial bind with nothing changed.
            val bundle = payloads.first() as? Bundle ?: return
            if (bundle.containsKey("key_shopping_list_item_catalog_category_payloads_expanded")) {
                binding.expand.expandRotation(item.expanded)
                binding.root.animateChangeBackgroundColor(item.backgroundAnimation)
            }
        }
    }

    private fun renderTitle() {
        binding.name.text = item.title
    }

    private fun renderExpand() {
        binding.expand.rotation = item.getRotation()
        binding.root.setBackgroundResource(item.background)
        // Both the row and the arrow call onExpand, and item is read when the tap happens, so the
        // callback gets whatever item is bound then.
        binding.root.setOnClickListener {
            onExpand(item)
        }
        binding.expand.setOnClickListener {
            onExpand(item)
        }
    }
}
