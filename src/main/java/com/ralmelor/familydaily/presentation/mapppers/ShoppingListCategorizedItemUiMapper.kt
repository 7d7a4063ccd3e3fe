/*
 * Flattens catalog categories into a single list. Each item carries its category's name and an
 * added flag, which is set when a shopping list item has the same name.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogItemCategorizedUi

import javax.inject.Inject

class ShoppingListCategorizedItemUiMapper @Inject constructor() {

    fun map(data: List<ShoppingCatalogCategory>, added: List<ShoppingListItem>): List<ShoppingListCatalogItemCategorizedUi> {
        val result = mutableListOf<ShoppingListCatalogItemCategorizedUi>()
        data.forEach {
            // Output follows category order, then item order within each category. A category with
            // no items adds nothing, and an item listed under two categories appears twice.
            result.addAll(it.items.map { item ->
                ShoppingListCatalogItemCategorizedUi(
                        id = item.id,
                        name = item.name,
                        category = it.name,
                        added = added.any { addedItem -> addedItem.name == item.name }
                )
            })
        }
        return result
    }
}
