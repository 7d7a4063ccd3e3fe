/*
 * Binds one custom shopping item row: its name, plus a remove button that is shown only for
 * removable items.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter

import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemCustomShoppingItemBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingItemUi

/**
 * In edit mode (removable) a tap or the remove button deletes the item; otherwise a tap edits it.
 */
class CustomShoppingItemViewHolder(
    override val binding: ItemCustomShoppingItemBinding,
    private val onClick: (CustomShoppingItemUi) -> Unit,
    private val onDelete: (CustomShoppingItemUi) -> Unit,
) : BaseViewHolder<ItemCustomShoppingItemBinding, CustomShoppingItemUi>(binding) {

    /**
     * Listeners are set once per holder and read item at tap time, so they act on whichever item
     * was bound last.
     */
    init {
        binding.root.setOnClickListener {
            when {
                item.removable -> onDelete(item)
                else -> onClick(item)
            }
        }
        binding.remove.setOnClickListener { onDelete(item) }
    }

    override fun onBind(item: CustomShoppingItemUi) {
        super.onBind(item)
        binding.name.text = item.name
        // Gone rather than invisible, so a non-removable row leaves no space for the button.
        binding.remove.visibleIfTrueGoneOtherwise(item.removable)
    }
}
