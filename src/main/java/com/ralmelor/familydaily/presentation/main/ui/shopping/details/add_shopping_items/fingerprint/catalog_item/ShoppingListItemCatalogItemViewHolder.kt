/*
 * Shows one catalog item with its name and an add icon, and reports taps on the icon or the whole
 * row to onAdded. A partial bind re-runs only the icon and listener setup, and only when the first
 * payload is a Bundle holding the listed key.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_item

import android.os.Bundle

import com.ralmelor.familydaily.databinding.ItemShoppingListCatalogItemBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.shopping.ShoppingCatalogItemUi

class ShoppingListItemCatalogItemViewHolder(
    override val binding: ItemShoppingListCatalogItemBinding,
    private val onAdded: (ShoppingCatalogItemUi) -> Unit
) : BaseViewHolder<ItemShoppingListCatalogItemBinding, ShoppingCatalogItemUi>(binding) {

    override fun onBind(item: ShoppingCatalogItemUi) {
        super.onBind(item)
        renderName()
        renderAdded()
    }

    override fun onBind(item: ShoppingCatalogItemUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        if (payloads.isNotEmpty()) {
            val bundle = payloads.first() as? Bundle ?: return
            if (bundle.containsKey("key_shopping_list_item_catalog_category_payloads_expanded")) {
                renderAdded()
            }
        }
    }

    private fun renderName() {
        binding.name.text = item.name
    }

    /**
     * Listeners are set again on every call; they read item when tapped, so they report the item
     * bound at that moment.
     */
    private fun renderAdded() {
        binding.add.setImageResource(item.icon)
        binding.add.setOnClickListener {
            onAdded(item)
        }
        binding.root.setOnClickListener {
            onAdded(item)
        }
    }
}
