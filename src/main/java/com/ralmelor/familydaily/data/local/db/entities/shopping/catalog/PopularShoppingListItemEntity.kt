package com.ralmelor.familydaily.data.local.db.entities.shopping.catalog

/**
 * Pairs an item id with how many times it was counted; the pair carries no ranking of its own.
 */
data class PopularShoppingListItemEntity(
    val id: String,
    val count: Int
)
