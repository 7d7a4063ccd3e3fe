/*
 * Custom shopping items are the same row when their ids match, and unchanged only when the whole
 * CustomShoppingItemUi value is equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingItemUi

object CustomShoppingItemUiDiffUtils : DiffUtil.ItemCallback<CustomShoppingItemUi>() {

    override fun areItemsTheSame(oldItem: CustomShoppingItemUi, newItem: CustomShoppingItemUi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CustomShoppingItemUi, newItem: CustomShoppingItemUi) =
        oldItem == newItem
}
