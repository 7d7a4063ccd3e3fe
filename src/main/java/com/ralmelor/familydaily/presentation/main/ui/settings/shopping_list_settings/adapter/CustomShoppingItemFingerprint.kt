/*
 * Plugs custom shopping items into a multi-type adapter. This fingerprint claims any
 * CustomShoppingItemUi, supplies its view holder, diff callback and layout id, and passes the
 * click and delete callbacks to each holder.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemCustomShoppingItemBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingItemUi

/**
 * Both callbacks default to doing nothing, so a caller may supply only one of them.
 */
class CustomShoppingItemFingerprint(
    private val onClick: (CustomShoppingItemUi) -> Unit = { },
    private val onDelete: (CustomShoppingItemUi) -> Unit = { },
) : ItemFingerprint<ItemCustomShoppingItemBinding, CustomShoppingItemUi> {

    override fun isRelativeItem(item: Item) = item is CustomShoppingItemUi

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<ItemCustomShoppingItemBinding, CustomShoppingItemUi> = CustomShoppingItemViewHolder(
        ItemCustomShoppingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClick,
        onDelete,
    )

    override fun getDiffUtil(): CustomShoppingItemUiDiffUtils = CustomShoppingItemUiDiffUtils

    override fun getLayoutId(): Int = R.layout.item_custom_shopping_item
}
