/*
 * Binds one custom shopping category row. onBind sets the name and shows either the remove button,
 * for removable items, or the expand view, for the rest, never both. The listeners are attached
 * once in init and read the item at tap time, so a recycled holder acts on the item it was bound
 * to last.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter

import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemCustomShoppingCategoryBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingCategoryUi

class CustomShoppingCategoryViewHolder(
    override val binding: ItemCustomShoppingCategoryBinding,
    private val onClick: (CustomShoppingCategoryUi) -> Unit,
    private val onRemove: (CustomShoppingCategoryUi) -> Unit,
) : BaseViewHolder<ItemCustomShoppingCategoryBinding, CustomShoppingCategoryUi>(binding) {

    init {
        // A tap on a removable category removes it instead of opening it
        binding.root.setOnClickListener {
            when {
                item.removable -> onRemove(item)
                else -> onClick(item)
            }
        }
        binding.remove.setOnClickListener { onRemove(item) }
    }

    override fun onBind(item: CustomShoppingCategoryUi) {
        super.onBind(item)
        binding.name.setText(item.name)
        binding.remove.visibleIfTrueGoneOtherwise(item.removable)
        binding.expand.visibleIfTrueGoneOtherwise(item.removable.not())
    }
}
