package com.ralmelor.familydaily.domain.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.SavableShoppingCatalog
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogCategoryWithItems
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogItemEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import javax.inject.Inject

/**
 * Flattens a nested catalog of categories, each holding its items, into two flat lists of category
 * and item entities for saving.
 */
class ShoppingCatalogExternalToSavableMapper @Inject constructor() :
    Mapper<List<ShoppingCatalogCategory>, SavableShoppingCatalog> {
    override fun transform(data: List<ShoppingCatalogCategory>): SavableShoppingCatalog {
        // External ids become entity names and external names become display names. Each item
        // takes its parent category's id as categoryName, so items link to categories by name.
        val categories = data.map {
            ShoppingCatalogCategoryWithItems(
                category = ShoppingCatalogCategoryEntity(
                    name = it.id,
                    displayName = it.name
                ),
                items = it.items.map { item ->
                    ShoppingCatalogItemEntity(
                        name = item.id,
                        categoryName = it.id,
                        displayName = item.name
                    )
                }
            )
        }
        // Category order follows the input, and items keep their category order and then their
        // order within it.
        return SavableShoppingCatalog(
            categories = categories.map { wrapper -> wrapper.category },
            items = categories.flatMap { wrapper -> wrapper.items }
        )
    }
}
