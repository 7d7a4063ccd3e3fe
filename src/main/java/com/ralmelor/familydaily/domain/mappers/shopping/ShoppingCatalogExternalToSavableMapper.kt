/*
 * Converts a list of catalog categories, each holding its own items, into one savable catalog with
 * categories and items in two separate flat lists. It first pairs each category entity with its
 * item entities, then splits those pairs apart, so the category list keeps input order.
 */
package com.ralmelor.familydaily.domain.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.SavableShoppingCatalog
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogCategoryWithItems
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogItemEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import javax.inject.Inject

class ShoppingCatalogExternalToSavableMapper @Inject constructor() :
    Mapper<List<ShoppingCatalogCategory>, SavableShoppingCatalog> {
    override fun transform(data: List<ShoppingCatalogCategory>): SavableShoppingCatalog {
        // Ids and names carry over as they are. Each item takes its parent category's id as
        // categoryId, so items link to categories by id.
        val categories = data.map {
            ShoppingCatalogCategoryWithItems(
                category = ShoppingCatalogCategoryEntity(
                    id = it.id,
                    name = it.name
                ),
                items = it.items.map { item ->
                    ShoppingCatalogItemEntity(
                        id = item.id,
                        categoryId = it.id,
                        name = item.name
                    )
                }
            )
        }
        // Items are flattened in category order, so input [A with 2 items, B with none] gives 2
        // categories and 2 items. An empty input gives two empty lists.
        return SavableShoppingCatalog(
            categories = categories.map { wrapper -> wrapper.category },
            items = categories.flatMap { wrapper -> wrapper.items }
        )
    }
}
