/*
 * Shopping list items are matched by id, so an edited item is redrawn in place rather than removed
 * and reinserted; contents are compared by equals.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.model.ShoppingListItem

object ShoppingListItemDiffUtils : DiffUtil.ItemCallback<ShoppingListItem>() {
    override fun areItemsTheSame(oldItem: ShoppingListItem, newItem: ShoppingListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ShoppingListItem, newItem: ShoppingListItem): Boolean {
        return oldItem == newItem
    }
}
