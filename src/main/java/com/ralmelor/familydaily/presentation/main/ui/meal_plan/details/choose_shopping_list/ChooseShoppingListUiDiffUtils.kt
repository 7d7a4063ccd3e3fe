/*
 * Shopping list choices are matched by id and compared by equals; DiffUtil treats an item whose id
 * changed as a removal plus an insertion.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import androidx.recyclerview.widget.DiffUtil

object ChooseShoppingListUiDiffUtils : DiffUtil.ItemCallback<ChooseShoppingListUi>() {
    override fun areItemsTheSame(oldItem: ChooseShoppingListUi, newItem: ChooseShoppingListUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChooseShoppingListUi, newItem: ChooseShoppingListUi): Boolean {
        return oldItem == newItem
    }
}
