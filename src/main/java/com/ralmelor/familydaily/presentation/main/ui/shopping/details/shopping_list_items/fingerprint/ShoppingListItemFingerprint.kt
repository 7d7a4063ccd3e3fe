/*
 * Fingerprint for plain shopping item rows: it claims ShoppingListItemUi, diffs with
 * ShoppingListItemDiffUtil and builds ShoppingListItemViewHolder. The single listener given here
 * is passed to every holder it creates, so all rows report to one receiver.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemShoppingItemBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

class ShoppingListItemFingerprint(
    private val listener: ShoppingListItemUiListener
) : ItemFingerprint<ItemShoppingItemBinding, ShoppingListItemUi> {

    override fun getLayoutId(): Int = R.layout.item_shopping_item

    override fun getDiffUtil(): DiffUtil.ItemCallback<ShoppingListItemUi> = ShoppingListItemDiffUtil

    override fun isRelativeItem(item: Item): Boolean = item is ShoppingListItemUi

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemShoppingItemBinding, ShoppingListItemUi> =
        ShoppingListItemViewHolder(ItemShoppingItemBinding.inflate(inflater, parent, false), listener)
}
