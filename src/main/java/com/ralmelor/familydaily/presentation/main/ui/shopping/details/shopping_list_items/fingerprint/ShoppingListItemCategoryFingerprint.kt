/*
 * Bundles everything the fingerprint adapter needs for category header rows: the layout, the diff
 * callback, the test that claims an item, and the holder that binds the name.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemShoppingItemCategoryBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemCategoryUi

/**
 * Category header row of a shopping list sorted by category.
 */
class ShoppingListItemCategoryFingerprint :
    ItemFingerprint<ItemShoppingItemCategoryBinding, ShoppingListItemCategoryUi> {

    /**
     * ShoppingListItemsAdapter returns this same layout as its header layout, so the pinned header
     * looks like this row.
     */
    override fun getLayoutId(): Int = R.layout.item_shopping_item_category

    override fun getDiffUtil(): DiffUtil.ItemCallback<ShoppingListItemCategoryUi> = ShoppingListItemCategoryDiffUtil

    /**
     * Matches the type test in ShoppingListItemsAdapter.isHeader, so every row this fingerprint
     * draws can also be pinned.
     */
    override fun isRelativeItem(item: Item): Boolean = item is ShoppingListItemCategoryUi

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemShoppingItemCategoryBinding, ShoppingListItemCategoryUi> =
        ShoppingListItemCategoryViewHolder(ItemShoppingItemCategoryBinding.inflate(inflater, parent, false))
}

class ShoppingListItemCategoryViewHolder(override val binding: ItemShoppingItemCategoryBinding) :
    BaseViewHolder<ItemShoppingItemCategoryBinding, ShoppingListItemCategoryUi>(binding) {
    override fun onBind(item: ShoppingListItemCategoryUi) {
        // The base bind runs first; only the name is set here.
        super.onBind(item)
        binding.name.text = item.name
    }
}

object ShoppingListItemCategoryDiffUtil : DiffUtil.ItemCallback<ShoppingListItemCategoryUi>() {
    /**
     * A renamed category that keeps its id is updated in place, not removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: ShoppingListItemCategoryUi, newItem: ShoppingListItemCategoryUi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ShoppingListItemCategoryUi, newItem: ShoppingListItemCategoryUi) =
        oldItem == newItem
}
