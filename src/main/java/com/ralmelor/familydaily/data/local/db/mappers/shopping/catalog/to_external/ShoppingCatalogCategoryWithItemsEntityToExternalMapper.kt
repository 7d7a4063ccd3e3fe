/*
 * Maps a category entity loaded together with its items into one category model. It copies the
 * category's id and name and turns each item entity into a catalog item with its id and name.
 */
package com.ralmelor.familydaily.data.local.db.mappers.shopping.catalog.to_external

import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogCategoryWithItems
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingCatalogItem
import javax.inject.Inject

class ShoppingCatalogCategoryWithItemsEntityToExternalMapper @Inject constructor() :
    Mapper<ShoppingCatalogCategoryWithItems, ShoppingCatalogCategory> {
    override fun transform(data: ShoppingCatalogCategoryWithItems): ShoppingCatalogCategory {
        val category = data.category
        val items = data.items
        return ShoppingCatalogCategory(
            id = category.id,
            name = category.name,
            items = items.map {
                // Items keep the order of the entity list, and the result is a mutable list, which
                // is empty when the category has no items.
                ShoppingCatalogItem(it.id, it.name)
            }.toMutableList()
        )
    }
}
