/*
 * Room row for one catalog item, tied to its category only through the categoryId string.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping.catalog

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The categoryId index serves the category-to-items relation join, and the name index serves
 * queries that filter on name.
 */
@Entity(
    tableName = "shopping_catalog_item",
    indices = [
        Index(value = ["categoryId"]),
        Index(value = ["name"])
    ]
)
data class ShoppingCatalogItemEntity(
    @PrimaryKey
    val id: String,
    val categoryId: String,
    val name: String
)
