/*
 * Room query result that pairs one catalog category with every catalog item whose categoryId
 * matches that category's id.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping.catalog

import androidx.room.Embedded
import androidx.room.Relation

data class ShoppingCatalogCategoryWithItems(
    @Embedded
    val category : ShoppingCatalogCategoryEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "categoryId"
    )
    val items : List<ShoppingCatalogItemEntity>
)
