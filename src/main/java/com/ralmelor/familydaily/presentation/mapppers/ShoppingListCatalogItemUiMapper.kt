/*
 * Keeps the catalog order and marks an item as added when any shopping list item has exactly the
 * same name. Ids are not compared.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.model.ShoppingCatalogItem
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.ui.model.shopping.ShoppingCatalogItemUi

import javax.inject.Inject

class ShoppingListCatalogItemUiMapper @Inject constructor() {
    /**
     * Each catalog item scans the whole added list, so the cost grows with catalog size times list
     * size.
     */
    fun transform(data: List<ShoppingCatalogItem>, added: List<ShoppingListItem>): List<ShoppingCatalogItemUi> {
        return data.map {
            ShoppingCatalogItemUi(
                    id = it.id,
                    name = it.name,
                    added = added.any { addedItem -> addedItem.name == it.name }
            )
        }
    }
}
