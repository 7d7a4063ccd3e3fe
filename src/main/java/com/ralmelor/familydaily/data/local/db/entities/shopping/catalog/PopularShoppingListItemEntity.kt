package com.ralmelor.familydaily.data.local.db.entities.shopping.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pairs an item name (kept in id) with how many times it was counted; the pair carries no ranking of its own.
 */
@Entity(tableName = "popular_shopping_list_item")
data class PopularShoppingListItemEntity(
    @PrimaryKey val id: String,
    val count: Int
)
