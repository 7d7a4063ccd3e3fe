/*
 * Room row for one shopping catalog category, with an optional display name.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shopping_catalog_category")
data class ShoppingCatalogCategoryEntity(
    @PrimaryKey val id: String,
    val name: String,
    val displayName: String? = null
)
