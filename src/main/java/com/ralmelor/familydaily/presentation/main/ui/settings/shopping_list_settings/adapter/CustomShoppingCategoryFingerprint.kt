/*
 * Lets a fingerprint-based adapter show custom shopping category rows. isRelativeItem claims
 * CustomShoppingCategoryUi items. getViewHolder inflates the row layout and passes the click and
 * remove callbacks to CustomShoppingCategoryViewHolder. getDiffUtil and getLayoutId supply the
 * diff callback and the layout id for this row type.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemCustomShoppingCategoryBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingCategoryUi

class CustomShoppingCategoryFingerprint(
    private val onClick: (CustomShoppingCategoryUi) -> Unit = { },
    private val onRemove: (CustomShoppingCategoryUi) -> Unit = { },
) : ItemFingerprint<ItemCustomShoppingCategoryBinding, CustomShoppingCategoryUi> {

    override fun isRelativeItem(item: Item) =
        item is CustomShoppingCategoryUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<ItemCustomShoppingCategoryBinding, CustomShoppingCategoryUi> = CustomShoppingCategoryViewHolder(
        ItemCustomShoppingCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onClick,
        onRemove,
    )

    override fun getDiffUtil(): CustomShoppingCategoryUiDiffUtils =
        CustomShoppingCategoryUiDiffUtils

    override fun getLayoutId(): Int = R.layout.item_custom_shopping_category
}
