package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.categorized_item

import android.os.Bundle
import com.ralmelor.familydaily.databinding.ItemShoppingListCatalogItemCategorizedBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogItemCategorizedUi

class ShoppingListItemCategorizedViewHolder(
    override val binding: ItemShoppingListCatalogItemCategorizedBinding,
    private val onAdded: (ShoppingListCatalogItemCategorizedUi) -> Unit
) : BaseViewHolder<ItemShoppingListCatalogItemCategorizedBinding, ShoppingListCatalogItemCategorizedUi>(
    binding
) {

    override fun onBind(item: ShoppingListCatalogItemCategorizedUi) {
        super.onBind(item)
        renderName()
        renderCategory()
        renderAdded()
    }

    /**
     * Partial rebind: only the added state is redrawn when the first payload is a Bundle holding
     * the added key; other payload shapes change nothing here.
     */
    override fun onBind(item: ShoppingListCatalogItemCategorizedUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        if (payloads.isEmpty()) return
        val bundle = payloads.first() as? Bundle ?: return
        if (bundle.containsKey("key_shopping_catalog_item_categorized_payloads_added")) {
            renderAdded()
        }
    }

    /**
     * item is read at call time, so these renderers draw whatever item the base class
     * currently holds after super.onBind.
     */
    private fun renderName() = with(binding) {
        name.text = item.name
    }

    private fun renderCategory() = with(binding) {
        category.setText(item.category)
    }

    /**
     * Listeners are set on both the button and the whole row, and they read item at click
     * time, so a recycled holder reports its current item, not the one it first bound.
     */
    private fun renderAdded() = with(binding) {
        add.setImageResource(item.icon)
        add.setOnClickListener { onAdded(item) }
        root.setOnClickListener { onAdded(item) }
    }
}
