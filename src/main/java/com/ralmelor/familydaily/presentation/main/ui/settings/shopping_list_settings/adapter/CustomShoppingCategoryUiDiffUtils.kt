/*
 * Catalog categories are the same row when their ids match. A matched row counts as unchanged only
 * when the whole CustomShoppingCategoryUi value is equal; otherwise it is rebound.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingCategoryUi

object CustomShoppingCategoryUiDiffUtils : DiffUtil.ItemCallback<CustomShoppingCategoryUi>() {

    override fun areItemsTheSame(oldItem: CustomShoppingCategoryUi, newItem: CustomShoppingCategoryUi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CustomShoppingCategoryUi, newItem: CustomShoppingCategoryUi) =
        oldItem == newItem
}
